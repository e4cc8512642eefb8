/*
 * Builds the home screen, where quick-entry buttons open other activities and a HomeSections
 * instance bound to the included layout loads the content. Reloads come from pull-to-refresh and
 * from a HomeRefreshController on the main thread. The lifecycle callbacks switch that controller
 * on only while the fragment is both resumed and not hidden. Destroying the view stops its timer
 * and drops both holders.
 */
package com.pridalor.home.ui

import android.os.Bundle
import android.view.View
import com.pridalor.databinding.FragmentFastHomeBinding
import com.pridalor.discover.ui.NewsActivity
import com.pridalor.market.ui.WatchlistActivity
import com.pridalor.mine.ui.NetWorkSwitchActivity
import com.pridalor.platform.ui.PlatformActivity
import com.pridalor.search.ui.SearchActivity
import com.pridalor.statistics.api.StatisticsService
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentFastHomeBinding>() {
    @Inject
    lateinit var statisticsService: StatisticsService

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Created in onViewCreated and cleared in onDestroyView, so null means there is no view.
     */
    private var sections: HomeSections? = null
    private var refreshController: HomeRefreshController? = null

    override fun initData() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.homeSearch.setOnClickListener { SearchActivity.go(requireContext(), 0) }
        binding.quickRank.setOnClickListener { WatchlistActivity.go(requireContext()) }
        binding.quickExchange.setOnClickListener { PlatformActivity.go(requireContext()) }
        binding.quickHot.setOnClickListener { NewsActivity.go(requireContext()) }
        binding.homeRefresh.setOnRefreshListener {
            sections?.load()
            // The spinner is hidden as soon as load() returns, not when any data arrives.
            binding.homeRefresh.isRefreshing = false
        }
        sections = HomeSections(this, binding.homeSections.root, statisticsService).also { it.bind() }
        refreshController = HomeRefreshController(AndroidSchedulers.mainThread()) { sections?.load() }
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden through show/hide still resumes, so isHidden keeps the timer off.
        refreshController?.setActive(!isHidden)
    }

    override fun onPause() {
        refreshController?.setActive(false)
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unhiding while paused must not start the timer, hence the isResumed check.
        refreshController?.setActive(isResumed && !hidden)
    }

    override fun onDestroyView() {
        // The timer is disposed before the reference is dropped, or the interval would keep firing
        // unreachably.
        refreshController?.setActive(false)
        refreshController = null
        sections = null
        super.onDestroyView()
    }

    override fun startNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
