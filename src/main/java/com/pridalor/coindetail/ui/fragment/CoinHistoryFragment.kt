package com.pridalor.coindetail.ui.fragment

import androidx.core.os.bundleOf
import com.pridalor.R
import com.pridalor.common.PlainScreenFragment

/**
 * 历史价格 (Data tab, history), a plain page; its coin code is the "code" argument.
 */
class CoinHistoryFragment : PlainScreenFragment() {
    override fun getScreenTitle(): CharSequence = getString(R.string.pridalor_coin_tab_history)

    companion object {
        @JvmStatic
        fun newInstance(code: String): CoinHistoryFragment = CoinHistoryFragment().apply { arguments = bundleOf("code" to code) }
    }
}
