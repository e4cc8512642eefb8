/*
 * A plain screen titled for watchlist group management; go starts it from a Context.
 */
package com.pridalor.market.ui

import android.content.Context
import android.content.Intent
import com.pridalor.R
import com.pridalor.common.PlainScreenActivity

/**
 * Management of the watchlist groups (plain screen).
 */
class ModifyGroupActivity : PlainScreenActivity() {
    override fun getScreenTitle(): CharSequence = getString(R.string.pridalor_modify_group)

    companion object {
        // JvmStatic lets Java code call ModifyGroupActivity.go without going through Companion.
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, ModifyGroupActivity::class.java))
        }
    }
}
