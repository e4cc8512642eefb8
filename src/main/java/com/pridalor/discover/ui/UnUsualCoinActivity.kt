/*
 * Started through the companion go, which needs only a Context and passes no extras. The title
 * comes from pridalor_unusual.
 */
package com.pridalor.discover.ui

import android.content.Context
import android.content.Intent
import com.pridalor.R
import com.pridalor.common.PlainScreenActivity

/**
 * 异动币种页
 */
class UnUsualCoinActivity : PlainScreenActivity() {

    companion object {
        fun go(context: Context) {
            context.startActivity(Intent(context, UnUsualCoinActivity::class.java))
        }
    }

    override fun getScreenTitle(): CharSequence = getString(R.string.pridalor_unusual)
}
