package com.pridalor.market.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pridalor.R

/**
 * Management of the watchlist groups (plain screen).
 */
class ModifyGroupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.pridalor_modify_group)
        })
    }

    companion object {
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, ModifyGroupActivity::class.java))
        }
    }
}
