package com.pridalor.coindetail.ui

import android.content.Context
import android.content.Intent
import com.pridalor.R
import com.pridalor.common.PlainScreenActivity

/**
 * 多空比, a plain screen showing the coin's long and short shares. The coin code and both
 * percents are the intent's extras.
 */
class MoreAndNullActivity : PlainScreenActivity() {
    override fun getScreenTitle(): CharSequence =
        getString(R.string.coin_long_short, intent.getFloatExtra("long_percent", 0f), intent.getFloatExtra("short_percent", 0f))

    companion object {
        @JvmStatic
        fun start(context: Context, code: String?, shortPercent: Float, longPercent: Float) {
            context.startActivity(
                Intent(context, MoreAndNullActivity::class.java)
                    .putExtra("code", code)
                    .putExtra("short_percent", shortPercent)
                    .putExtra("long_percent", longPercent)
            )
        }
    }
}
