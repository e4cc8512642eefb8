package com.pridalor.coindetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pridalor.R

/**
 * 多空比, a plain screen showing the coin's long and short shares. The coin code and both
 * percents are the intent's extras.
 */
class MoreAndNullActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.coina_long_short, intent.getFloatExtra("long_percent", 0f), intent.getFloatExtra("short_percent", 0f))
            gravity = Gravity.CENTER
        })
    }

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
