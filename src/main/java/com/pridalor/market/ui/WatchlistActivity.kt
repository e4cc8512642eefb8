/*
 * Hosts the watchlist as a single fragment in host_content, found again through the "watchlist"
 * tag. A new WatchlistFragment is added only when no fragment with that tag exists, so one
 * restored after recreation is kept. A MessageEvent whose eventAction is 6 replaces it with a new
 * instance, which reads login state afresh.
 */
package com.pridalor.market.ui

import android.content.Context
import android.content.Intent
import com.pridalor.R
import com.pridalor.common.event.MessageEvent
import com.pridalor.mine.ui.NetWorkSwitchActivity
import com.xh.lib.utils.BindEventBus
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
@AndroidEntryPoint
class WatchlistActivity : Hilt_WatchlistActivity() {
    private val layoutId = R.layout.activity_pridalor_host

    override fun getLayoutId(): Int = layoutId

    override fun initBundleData() = Unit

    override fun initView() {
        if (supportFragmentManager.findFragmentByTag(TAG) == null)
            showWatchlist()
    }

    override fun initData() = Unit

    private fun showWatchlist() {
        // The replace runs at once, and the state-loss variant keeps it from throwing if an event
        // arrives after state was saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.host_content, WatchlistFragment(), TAG)
            .commitNowAllowingStateLoss()
    }

    override fun startNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.eventAction == 6) {
            showWatchlist()
        }
    }

    companion object {
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, WatchlistActivity::class.java))
        }

        private const val TAG = "watchlist"
    }
}
