package com.pridalor.platform.platFormDetail.ui

import androidx.core.os.bundleOf
import com.pridalor.R
import com.pridalor.common.PlainScreenFragment

/**
 * 资讯 (coin News tab, news), a plain page; the coin code and list type are the "code" and "type" arguments.
 */
class PlNoticeFragment : PlainScreenFragment() {
    override fun getScreenTitle(): CharSequence = getString(R.string.coin_info_news)

    companion object {
        @JvmStatic
        fun newInstance(code: String, type: Int): PlNoticeFragment = PlNoticeFragment().apply { arguments = bundleOf("code" to code, "type" to type) }
    }
}
