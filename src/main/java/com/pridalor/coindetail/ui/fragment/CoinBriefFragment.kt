package com.pridalor.coindetail.ui.fragment

import androidx.core.os.bundleOf
import com.pridalor.R
import com.pridalor.common.PlainScreenFragment

/**
 * 币种简介 (Data tab, profile), a plain page; its coin code is the "code" argument.
 */
class CoinBriefFragment : PlainScreenFragment() {
    override fun getScreenTitle(): CharSequence = getString(R.string.pridalor_coin_tab_profile)

    companion object {
        @JvmStatic
        fun newInstance(code: String): CoinBriefFragment = CoinBriefFragment().apply { arguments = bundleOf("code" to code) }
    }
}
