/*
 * Shows a coin's data section as four swipeable pages under a tab strip, all keyed by the coin
 * code passed in the arguments. The titles array sets both the tab labels and the page count, and
 * the adapter's position switch picks the child fragment for each page. Child pages live in
 * childFragmentManager, so they belong to this fragment rather than the activity.
 */
package com.pridalor.coindetail.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pridalor.R
import com.pridalor.common.fast.FastTabStyle
import com.pridalor.databinding.FragmentPridalorCoinDataBinding
import com.pridalor.mine.ui.NetWorkSwitchActivity
import com.pridalor.platform.platFormDetail.ui.PLGlobalFragment
import com.pridalor.rank.ui.NewWalletRankFragment
import com.xh.lib.gui.BaseFragmentV1

/**
 * 币种 - 数据栏目
 */
class CoinDataFragment : BaseFragmentV1<FragmentPridalorCoinDataBinding>() {

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments() throws if the fragment was built without a bundle, so create it
        // through newInstance; a bundle lacking "code" gives an empty string instead.
        val code = requireArguments().getString("code") ?: ""
        val titles =
            arrayOf(
                getString(R.string.pridalor_coin_tab_profile),
                getString(R.string.pridalor_coin_tab_exchanges),
                getString(R.string.pridalor_coin_tab_wallets),
                getString(R.string.pridalor_coin_tab_history)
            )

        // A state pager adapter may destroy pages that are off screen and keep only their saved
        // state; with this behaviour only the visible page is resumed.
        binding.dataPager.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // Tying the count to titles keeps the tab labels and the pages equal in number.
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getItem(position: Int): Fragment {
                    // Positions 0 to 2 are matched directly and position 3 falls to else, so a
                    // fifth title would also get a history page.
                    return when (position) {
                        0 -> CoinBriefFragment.newInstance(code)
                        1 -> PLGlobalFragment.newInstance(code, 1)
                        2 -> NewWalletRankFragment.newInstance(code)
                        else -> CoinHistoryFragment.newInstance(code)
                    }
                }
            }
        // The tabs receive the same titles array that sized the adapter, so each label lines up
        // with its page.
        binding.dataTabs.setViewPager(binding.dataPager, titles)

        FastTabStyle.apply(binding.dataTabs, 14F)
    }

    override fun startNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        @JvmStatic
        fun newInstance(
            code: String
        ): CoinDataFragment {
            // Puts the code in the arguments bundle that onViewCreated reads back.
            val fragment = CoinDataFragment()
            val bundle = Bundle()
            bundle.run {
                putString("code", code)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
