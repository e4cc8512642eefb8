/*
 * go starts the exchange detail screen, passing the exchange code and name as "id" and "name"
 * extras; the screen's title is a fixed string resource.
 */
package com.pridalor.platform.platFormDetail.ui

import android.content.Context
import android.content.Intent
import com.pridalor.R
import com.pridalor.common.PlainScreenActivity

/**
 * 打开交易所详情，id 为交易所代码。
 */
fun go(context: Context, id: String, name: String) {
    context.startActivity(Intent(context, PlatformDetailsActivity::class.java).putExtra("id", id).putExtra("name", name))
}

/**
 * 交易所详情页
 */
class PlatformDetailsActivity : PlainScreenActivity() {

    override fun getScreenTitle(): CharSequence = getString(R.string.main_platform_details)
}
