package com.pridalor.platform.platFormDetail.ui

import androidx.core.os.bundleOf
import com.pridalor.R
import com.pridalor.common.PlainScreenFragment

/**
 * 交易所列表 (coin Data tab, exchanges), a plain page; the coin code and list type are the "code" and "type" arguments.
 */
class PLGlobalFragment : PlainScreenFragment() {
    override fun getScreenTitle(): CharSequence = getString(R.string.pridalor_coin_tab_exchanges)

    companion object {
        @JvmStatic
        fun newInstance(code: String, type: Int): PLGlobalFragment = PLGlobalFragment().apply { arguments = bundleOf("code" to code, "type" to type) }
    }
}
