/*
 * Search screen that sends the trimmed keyword and the device id to the search API, keeps the
 * whole answer in result, and turns it into rows for three adapters chained in one ConcatAdapter:
 * coin pairs and options, exchanges, wallets. The folded and showAll key sets hold per-section
 * view state; header, more and follow events change that state or result and then call show, which
 * rebuilds every adapter's list from result. A new answer clears both sets, so every section
 * starts unfolded with at most its first three rows.
 */
package com.pridalor.search.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridalor.R
import com.pridalor.coindetail.ui.CoinDetailActivity
import com.pridalor.market.model.FollowModel
import com.pridalor.search.model.SearchModel
import com.pridalor.search.model.entity.CoinItem
import com.pridalor.search.model.entity.HotSearchBean
import com.pridalor.search.model.entity.MoreItem
import com.pridalor.search.model.entity.SearchResult
import com.pridalor.search.model.entity.SearchResultType
import com.pridalor.search.model.entity.SearchSection
import com.pridalor.search.model.entity.SectionItem
import com.pridalor.search.model.entity.TabItem
import com.pridalor.search.ui.adapter.SearchPairAdapter
import com.pridalor.search.ui.adapter.SearchTypeAdapter
import com.pridalor.search.ui.adapter.SearchWalletTypeAdapter
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.httplib.BaseObserver
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.manager.CacheManager
import com.xh.lib.utils.UniqueIDUtils

/**
 * 搜索页: each search shows coins and pairs, then exchanges, then wallets, section by section.
 * A section's header folds and unfolds it; an unfolded section shows its first rows and a "more"
 * row that shows the rest.
 */
class SearchActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TYPE = "type"

        /** Rows an unfolded section shows before its "more" row. */
        private const val FIRST_ROWS = 3

        @JvmStatic
        fun go(context: Context, type: Int) {
            // The type extra is not read anywhere in this class.
            val intent = Intent(context, SearchActivity::class.java).putExtra(EXTRA_TYPE, type)
            // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is added
            // before starting from a service or the application.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val pairAdapter = SearchPairAdapter(false)
    // Exchanges are not followed: follow (FollowModel) is for coins.
    private val exchangeAdapter = SearchTypeAdapter(true)
    private val walletAdapter = SearchWalletTypeAdapter()
    /**
     * The last search answer; null until one arrives, and show returns early while it is null.
     * follow swaps in an edited copy.
     */
    private var result: SearchResult? = null
    // Keys (adapter kind + section type + the section's coin symbol) of the folded sections and of
    // those showing all rows.
    private val folded = HashSet<String>()
    private val showAll = HashSet<String>()
    private lateinit var edit: EditText
    private lateinit var empty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        edit = findViewById<EditText>(R.id.search_edit)
        empty = findViewById<TextView>(R.id.search_empty)
        (CacheManager.get("search_hot_list") as? HotSearchBean)?.defaultData?.let { edit.hint = it }
        findViewById<View>(R.id.search_back).setOnClickListener { finish() }
        findViewById<View>(R.id.search_action).setOnClickListener { search() }
        // Returns true, consuming the event, only for the search action; other IME actions keep
        // their default handling.
        edit.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        val list = findViewById<RecyclerView>(R.id.search_list)
        list.layoutManager = LinearLayoutManager(this)
        // Adapter order is the order on screen: all pair and option sections, then exchanges, then
        // wallets.
        list.adapter = ConcatAdapter(pairAdapter, exchangeAdapter, walletAdapter)

        // These keys must match the ones rows builds (kind prefix, section type, ":", symbol, e.g.
        // "pair:spot:BTC"); a mismatch would make a header tap fold nothing.
        pairAdapter.observeSectionEvent().observe(this) { toggle(folded, "pair:" + it.type + ":" + it.symbol) }
        exchangeAdapter.observeSectionEvent().observe(this) { toggle(folded, "exchange:" + it.type + ":" + it.symbol) }
        walletAdapter.observeSectionEvent().observe(this) { toggle(folded, "wallet:" + it.type + ":" + it.symbol) }
        // More only ever adds: a section stays fully shown, even when folded and unfolded again,
        // until the next search clears showAll.
        pairAdapter.observeMoreEvent().observe(this) { showAll.add("pair:" + it.type + ":" + it.symbol); show() }
        exchangeAdapter.observeMoreEvent().observe(this) { showAll.add("exchange:" + it.type + ":" + it.symbol); show() }
        walletAdapter.observeMoreEvent().observe(this) { showAll.add("wallet:" + it.type + ":" + it.symbol); show() }
        // A tap on a pair row opens the detail screen of its coin by coin code.
        pairAdapter.observeItemEvent().observe(this) { CoinDetailActivity.start(this, it.code) }
        pairAdapter.observeFollowEvent().observe(this) { follow(it) }
    }

    private fun search() {
        val keyword = edit.text.toString().trim()
        // An empty or all-blank keyword sends no request and leaves the previous result on screen.
        if (keyword.isEmpty()) return
        // The device id lets the server fill each row's isfocus for this device.
        SearchModel.getApi().requestSearch(keyword, UniqueIDUtils.getDeviceId(this))
            .compose(SwitchSchedulers.applySchedulers())
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe(object : BaseObserver<SearchResult>() {
                override fun onSuccess(data: SearchResult) {
                    // Whichever answer arrives last wins; clearing both sets makes every new
                    // section start unfolded with its first rows only.
                    result = data
                    folded.clear()
                    showAll.clear()
                    show()
                }
            })
    }

    /**
     * remove returns false when the key was absent, and then it is added; e.g. the first header
     * tap folds a section, the second unfolds it.
     */
    private fun toggle(keys: MutableSet<String>, key: String) {
        if (!keys.remove(key)) keys.add(key)
        show()
    }

    /** Follows or unfollows the row's coin; every row of that coin then shows the new state. */
    private fun follow(item: CoinItem) {
        // The callback gets the new state; only pairs sections are rewritten, setting isfocus on
        // every row whose code equals the tapped coin's, so the coin row and all its platform
        // pairs change together while options rows stay as they were.
        FollowModel(this) { isFollow ->
            result = result?.let { r ->
                r.copy(pairs = r.pairs.map { s ->
                    s.copy(list = s.list.map { if (it.code == item.code) it.copy(isfocus = isFollow) else it })
                })
            }
            show()
        }.requestFollowGroup(item.code)
    }

    private fun show() {
        val r = result ?: return
        // Options sections follow all pairs sections in the pair adapter with row type 4 instead
        // of 2; they share the "pair:" prefix, but their section type "options" keeps their keys
        // apart from spot, future and dex.
        pairAdapter.submitList(r.pairs.flatMap { rows("pair:", it, 2) } + r.options.flatMap { rows("pair:", it, 4) })
        exchangeAdapter.submitList(r.exchanges.flatMap { rows("exchange:", it, 2) })
        walletAdapter.submitList(r.wallets.flatMap { rows("wallet:", it, 2) })
        // The empty text shows only when no section of any kind has a row, which includes an
        // answer with all four lists empty.
        empty.setVisibleOrGone((r.pairs + r.options + r.exchanges + r.wallets).all { it.list.isEmpty() })
    }

    /**
     * A section's rows: its header; unfolded, also its column titles, its rows (of view type
     * rowType) and, while only the first rows show, the "more" row.
     */
    private fun rows(kind: String, section: SearchSection<out Any>, rowType: Int): List<SearchResultType<Any>> {
        // A section without rows adds nothing, not even its header.
        if (section.list.isEmpty()) return emptyList()
        val key = kind + section.type + ":" + section.symbol
        val expand = key !in folded
        // Row types: 0 header, 1 column titles, rowType for entries, 3 the "more" row. The
        // header's count is always the full list size.
        val rows = mutableListOf<SearchResultType<Any>>(
            SearchResultType(0, SectionItem(section.type, section.symbol, section.list.size, expand))
        )
        if (expand) {
            rows += SearchResultType(1, TabItem(section.type))
            // With FIRST_ROWS 3, a 5-row section shows 3 rows and a more row, and after more all 5
            // and no more row; a 3-row section shows all 3 with no more row.
            val all = key in showAll || section.list.size <= FIRST_ROWS
            section.list.take(if (all) section.list.size else FIRST_ROWS).mapTo(rows) { SearchResultType(rowType, it) }
            if (!all) rows += SearchResultType(3, MoreItem(section.type, section.symbol))
        }
        return rows
    }
}
