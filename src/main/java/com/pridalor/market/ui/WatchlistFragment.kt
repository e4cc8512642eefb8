package com.pridalor.market.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.pridalor.databinding.FragmentPridalorWatchlistBinding
import com.pridalor.login.utils.UserCenter
import com.pridalor.mine.ui.NetWorkSwitchActivity
import com.pridalor.search.ui.SearchActivity
import com.xh.lib.gui.BaseFragment
import com.xh.lib.gui.BaseFragmentV1

/**
 * Shows the watchlist header over one child fragment: MarketMineFragment when logged in, otherwise
 * MarketMineUnLoginFragment. Lifecycle callbacks let the child reach RESUMED only while this
 * fragment is resumed and not hidden. Otherwise the child is capped at STARTED, and its
 * userVisibleHint is set to match.
 */
class WatchlistFragment : BaseFragmentV1<FragmentPridalorWatchlistBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation, so a later login change does not update this button.
        binding.watchlistManage.visibility = if (UserCenter.isLogin()) View.VISIBLE else View.GONE
        binding.watchlistManage.setOnClickListener { ModifyGroupActivity.go(requireContext()) }
        binding.watchlistSearch.setOnClickListener {
            SearchActivity.go(requireContext(), 0)
        }
        // The back button is made visible only inside WatchlistActivity. In other hosts it keeps
        // its layout visibility.
        if (activity is WatchlistActivity) {
            binding.watchlistBack.visibility = View.VISIBLE
            binding.watchlistBack.setOnClickListener { requireActivity().finish() }
        }
        // The tag check keeps a child restored by the child fragment manager instead of stacking a
        // second one. Login state only picks the child when none exists yet.
        if (childFragmentManager.findFragmentByTag(TAG) == null) {
            val fragment: BaseFragment = if (UserCenter.isLogin()) {
                MarketMineFragment.newInstance()
            } else {
                MarketMineUnLoginFragment.newInstance()
            }
            childFragmentManager
                .beginTransaction()
                .replace(binding.watchlistContent.id, fragment, TAG)
                .commitNow()
        }
    }

    private fun syncVisibility(visible: Boolean) {
        val fragment = childFragmentManager.findFragmentByTag(TAG) ?: return
        // commitNow would throw once state is saved, so the sync is skipped then.
        if (childFragmentManager.isStateSaved) return
        fragment.userVisibleHint = visible
        childFragmentManager
            .beginTransaction()
            .setMaxLifecycle(
                fragment,
                if (visible) Lifecycle.State.RESUMED else Lifecycle.State.STARTED,
            )
            .commitNow()
    }

    override fun onResume() {
        super.onResume()
        // For example, resuming while hidden passes false, and the child stays at STARTED.
        syncVisibility(!isHidden)
    }

    override fun onPause() {
        // The child is lowered before super.onPause, while this fragment is still resumed.
        syncVisibility(false)
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When unhidden while paused, isResumed is false, so the child waits at STARTED until
        // onResume.
        syncVisibility(isResumed && !hidden)
    }

    override fun startNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() = Unit

    private companion object {
        private const val TAG = "watchlist"
    }
}
