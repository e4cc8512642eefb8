/*
 * Fills two home-screen sections under the fragment's root view: a market metrics block and a
 * short list of popular coins. bind attaches click handlers, and load starts both requests. The
 * metrics request runs as a coroutine on the view lifecycle, while the popular list uses an Rx
 * chain bound to the view lifecycle too. Both write results straight into views found by id
 * under root. The popular header and state text depend on how many rows renderPopular has already
 * added.
 */
package com.pridalor.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pridalor.R
import com.pridalor.coindetail.ui.CoinDetailActivity
import com.pridalor.common.view.UpDownTextView
import com.pridalor.discover.ui.NewsActivity
import com.pridalor.home.data.HomeRankRow
import com.pridalor.login.utils.helper.SharePresHelper
import com.pridalor.main.ui.MainActivity
import com.pridalor.rank.model.RankModel
import com.pridalor.rank.model.entity.MarketData
import com.pridalor.statistics.api.StatisticsService
import com.pridalor.statistics.entity.MarketIndexModule
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils
import kotlinx.coroutines.launch

internal class HomeSections(
    private val fragment: Fragment,
    private val root: View,
    private val statisticsService: StatisticsService
) {
    private val context = root.context

    fun bind() {
        root.findViewById<View>(R.id.pridalor_market_metrics).setOnClickListener {
            NewsActivity.go(context, 3)
        }
        root.findViewById<View>(R.id.pridalor_popular_more).setOnClickListener {
            (fragment.activity as? MainActivity)?.selectTab(MainActivity.TAB_MARKET)
        }
        // Tapping the state text, which shows either the retry or the no-data message, reloads
        // only the popular list.
        root.findViewById<View>(R.id.pridalor_popular_state).setOnClickListener { loadPopular() }
    }

    /**
     * The two requests are independent, and neither waits for the other, so either section may
     * update first.
     */
    fun load() {
        loadMarketMetrics()
        loadPopular()
    }

    private fun loadMarketMetrics() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Any failure or non-success response is treated as an empty list
            val data = (runCatching { statisticsService.requestMarketIndex("usd") }
                .getOrNull() as? Result.Success<List<MarketIndexModule>>)
                ?.data
                .orEmpty()
            // Binding is skipped if the view is gone by the time the request returns. An empty
            // module list leaves whatever the metric views already show.
            if (fragment.view != null && data.isNotEmpty()) {
                // A module that is missing from the response is passed as null, and bindMetric
                // turns it into placeholders.
                bindMetric(data.find { it.module == "marketcap" }, R.id.pridalor_market_cap, R.id.pridalor_market_change, R.id.pridalor_market_spark)
                bindMetric(data.find { it.module == "volume" }, R.id.pridalor_market_volume, R.id.pridalor_volume_change, R.id.pridalor_volume_spark)
            }
        }
    }

    private fun bindMetric(module: MarketIndexModule?, valueId: Int, changeId: Int, sparkId: Int) {
        // Only a finite, positive value counts as ready. For example, NaN, 0 or a null module
        // shows "--" for both the value and the change text.
        val ready = module?.value?.isFinite() == true && module.value > 0
        root.findViewById<TextView>(valueId).text = if (ready) {
            CFUtils.Builder().setnumber(module!!.value).setunit(true).setword(true).build().cfRules()
        } else "--"
        // A null change rate falls back to 0.0, and that rate still picks the text and sparkline
        // colour even when the text shows "--".
        val rate = module?.changerate ?: 0.0
        root.findViewById<TextView>(changeId).apply {
            text = if (ready && rate.isFinite()) CFUtils.percentage(rate) else "--"
            setTextColor(SharePresHelper.getInstance().getNumColor(rate))
        }
        // A null module or a missing series gives an empty list, and the sparkline then draws
        // nothing.
        root.findViewById<SparklineView>(sparkId).setData(module?.series().orEmpty(), SharePresHelper.getInstance().getNumColor(rate))
    }

    private fun loadPopular() {
        RankModel.getApi().requestMarketRank(null, null, 1, 5)
            .map { it.result as MarketData }
            .compose(SwitchSchedulers.applySchedulers())
            .compose(RxUtils.bindUntilDestroy(fragment.viewLifecycleOwner))
            .subscribe({ data ->
                val rows = data.list.orEmpty().map {
                    HomeRankRow(it.code, it.logo, it.symbol, it.name, it.price, it.change_percent)
                }
                renderPopular(rows)
                // Rendering must come before showPopularState, because that method reads the
                // list's child count. An empty result clears the list and shows the no-data text.
                showPopularState(if (rows.isEmpty()) R.string.pridalor_no_data else null)
            }, { showPopularState(R.string.pridalor_retry) })
    }

    /**
     * On failure the previous rows are left in place. If rows were rendered earlier, the header
     * stays visible and the retry message stays hidden. A null message always hides the state
     * text.
     */
    private fun showPopularState(message: Int?) {
        val hasRows = root.findViewById<LinearLayout>(R.id.pridalor_popular_list).childCount > 0
        root.findViewById<View>(R.id.pridalor_popular_header).visibility = if (hasRows) View.VISIBLE else View.GONE
        root.findViewById<TextView>(R.id.pridalor_popular_state).apply {
            visibility = if (message == null || hasRows) View.GONE else View.VISIBLE
            message?.let { setText(it) }
        }
    }

    private fun renderPopular(rows: List<HomeRankRow>) {
        // Old rows are removed first, so a reload replaces the list instead of appending to it.
        val list = root.findViewById<LinearLayout>(R.id.pridalor_popular_list).apply { removeAllViews() }
        val inflater = LayoutInflater.from(context)
        rows.forEach { row ->
            val item = inflater.inflate(R.layout.item_fast_home_rank, list, false)
            item.findViewById<View>(R.id.rank_no).visibility = View.GONE
            ImageLoaderV4.getInstance().displayCircleImage(context, row.logo, item.findViewById<ImageView>(R.id.rank_logo), R.mipmap.default_coin)
            item.findViewById<TextView>(R.id.rank_symbol).text = row.symbol
            item.findViewById<TextView>(R.id.rank_sub).text = row.sub
            item.findViewById<TextView>(R.id.rank_price).text = CFUtils.Builder().setnumber(row.price).setunit(true).build().cfRules()
            item.findViewById<UpDownTextView>(R.id.rank_change).apply {
                // A null change is filled as 0.0 and its text is replaced with "--".
                setFill(row.change ?: 0.0)
                if (row.change == null) text = "--"
            }
            item.setOnClickListener { CoinDetailActivity.start(context, row.code) }
            list.addView(item)
        }
    }
}
