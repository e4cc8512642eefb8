package com.pridalor.rank.ui

import androidx.core.os.bundleOf
import com.pridalor.R
import com.pridalor.common.PlainScreenFragment

/**
 * 钱包排行 (coin Data tab, wallets), a plain page; its coin code is the "code" argument.
 */
class NewWalletRankFragment : PlainScreenFragment() {
    override fun getScreenTitle(): CharSequence = getString(R.string.pridalor_coin_tab_wallets)

    companion object {
        @JvmStatic
        fun newInstance(code: String): NewWalletRankFragment = NewWalletRankFragment().apply { arguments = bundleOf("code" to code) }
    }
}
