package com.pridalor.coindetail.ui

import androidx.core.os.bundleOf
import com.pridalor.R
import com.pridalor.common.PlainScreenFragment

/**
 * 币种概况 (Overview tab), a plain page; its coin code is the "code" argument.
 */
class CoinDetailsMarketFragment : PlainScreenFragment() {
    override fun getScreenTitle(): CharSequence = getString(R.string.pridalor_overview)

    companion object {
        @JvmStatic
        fun newInstance(code: String?): CoinDetailsMarketFragment = CoinDetailsMarketFragment().apply { arguments = bundleOf("code" to code) }
    }
}
