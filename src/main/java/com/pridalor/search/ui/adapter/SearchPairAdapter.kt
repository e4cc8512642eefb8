/*
 * Drives a RecyclerView of search results made of five row kinds: section headers, sub-tab column
 * headers, coin pair rows, "more" rows and options rows. The row kind comes from the integer type
 * on each SearchResultType wrapper. getItemViewType hands that type to onCreateViewHolder, which
 * inflates the matching binding, and onBindViewHolder then casts the wrapper's content to the
 * class that kind expects. Row clicks are not acted on here; they post the bound item to one of
 * four LiveData, which callers reach through the observe methods. The companion diff callback
 * decides which rows DiffUtil treats as the same item.
 */
package com.pridalor.search.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pridalor.R
import com.pridalor.common.view.recyclerview.BaseListAdapter
import com.pridalor.databinding.ItemSearchCoinBinding
import com.pridalor.databinding.LayoutSearchMoreItemBinding
import com.pridalor.databinding.LayoutSearchResultSectionBinding
import com.pridalor.databinding.LayoutSearchResultSubTabBinding
import com.pridalor.search.model.entity.CoinItem
import com.pridalor.search.model.entity.MoreItem
import com.pridalor.search.model.entity.Options
import com.pridalor.search.model.entity.SearchResultType
import com.pridalor.search.model.entity.SectionItem
import com.pridalor.search.model.entity.TabItem
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils

/**
 * hideFollowBtn applies to every coin row, both when the row is inflated and again on each bind.
 */
class SearchPairAdapter(private val hideFollowBtn: Boolean) :
    BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(diffCallBack) {
    /**
     * Clicks reach these through postValue, so delivery happens later on the main thread. Several
     * posts before that dispatch collapse to the last one, and a newly attached observer still
     * receives the last value.
     */
    private val itemEventObservable = MutableLiveData<CoinItem>()
    private val followEventObservable = MutableLiveData<CoinItem>()
    private val moreEventObservable = MutableLiveData<MoreItem>()
    private val expandEventObservable = MutableLiveData<SectionItem>()

    /**
     * The mutable LiveData itself is returned, so a caller can set values as well as observe.
     */
    fun observeItemEvent(): MutableLiveData<CoinItem> {
        return itemEventObservable
    }

    fun observeFollowEvent(): MutableLiveData<CoinItem> {
        return followEventObservable
    }

    fun observeMoreEvent(): MutableLiveData<MoreItem> {
        return moreEventObservable
    }

    fun observeSectionEvent(): MutableLiveData<SectionItem> {
        return expandEventObservable
    }

    /**
     * Types map as 0 section, 1 sub tab, 2 coin, 3 more and 4 options. Types 2 and 4 share the
     * ItemSearchCoinBinding layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = LayoutSearchResultSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SectionViewHolder(binding)
            }
            1 -> {
                val binding = LayoutSearchResultSubTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SubTabViewHolder(binding)
            }
            2 -> {
                val searchCoinBinding = ItemSearchCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This sets the initial visibility only; SearchCoinViewHolder.binds sets it again
                // each time the row is reused.
                searchCoinBinding.btnFollow.setVisibleOrGone(!hideFollowBtn)
                return SearchCoinViewHolder(searchCoinBinding, itemEventObservable, followEventObservable)
            }
            3 -> {
                val layoutSearchMoreItemBinding = LayoutSearchMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MoreItemViewHolder(layoutSearchMoreItemBinding)
            }
            4 -> {
                val optionsBinding = ItemSearchCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Options rows put plain open-interest text into updownText, so the text gets the
                // main text color instead of an up or down status.
                optionsBinding.updownText.setTextColor(optionsBinding.root.context.resources.getColor(R.color.main_text_color))
                return SearchOptionsViewHolder(optionsBinding)
            }
        }
        return super.createViewHolder(parent, viewType)
    }

    /**
     * The type must be one of 0 to 4 and must agree with the content's class, because
     * onBindViewHolder casts on that basis.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type
    }

    /**
     * Binding dispatches on the holder class. If an item's type disagrees with its content, the
     * cast fails; for example, type 2 carrying Options content gets a SearchCoinViewHolder and
     * throws ClassCastException when cast to CoinItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is SectionViewHolder) {
            val item = getItem(position)
            holder.binds(item.content as SectionItem)
        } else if (holder is SubTabViewHolder) {
            val item = getItem(position)
            holder.binds(item.content as TabItem)
        } else if (holder is SearchCoinViewHolder) {
            val item = getItem(position)
            holder.binds(item.content as CoinItem)
        } else if (holder is MoreItemViewHolder) {
            val item = getItem(position)
            holder.binds(item.content as MoreItem)
        }else if(holder is SearchOptionsViewHolder){
            val item = getItem(position)
            holder.binds(item.content as Options)
        }
    }

    private inner class SectionViewHolder(private val binding: LayoutSearchResultSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binds(item: SectionItem) {
            // A type other than these four strings leaves tvTypeName unchanged, so a recycled view
            // keeps its previous label.
            when (item.type) {
                "spot" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.coin_now_goods)
                }
                "future" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.coin_future_goods)
                }
                "dex" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.search_dex_pair)
                }
                "options" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.search_contract_right)
                }
            }
            // The arrow is selected when the section is collapsed: isExpand true leaves it
            // unselected, and false selects it.
            binding.ivArrow.isSelected = !item.isExpand
            // The adapter does not toggle isExpand itself; the observer must submit an updated
            // list for the arrow to change.
            binding.root.setOnClickListener { expandEventObservable.postValue(item) }
        }
    }

    private inner class SearchCoinViewHolder(private val binding: ItemSearchCoinBinding,
                                     private val itemObserve: MutableLiveData<CoinItem>,
                                     private val followObserve: MutableLiveData<CoinItem>) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps one builder per price and reuses it on every bind. Each bind sets the
         * number and options again before build.
         */
        private val localPrice = CFUtils.Builder()
        private val otherPrice = CFUtils.Builder()
        fun binds(item: CoinItem) {
            ImageLoaderV4.getInstance().displayImage(binding.root.context, item.logo, binding.ivLogo)
            binding.tvCoinName.text = item.symbol
            // An empty platform gives no pair suffix and the "all" label as the description.
            // Otherwise, market "USDT" produces "/USDT", and platform_name becomes the
            // description.
            binding.tvPairs.text = if (item.platform.isEmpty()) "" else "/" + item.market
            binding.tvDesc.text = if (item.platform.isEmpty()) binding.root.context.resources.getString(R.string.all_wd) else item.platform_name
            binding.tvLocalPrice.text = localPrice.setnumber(item.price).setunit(false).build().cfRules()
            // The last price is formatted with the pair's market passed both as format unit and as
            // type, unlike the local price.
            binding.tvOtherPrice.text = otherPrice.setnumber(item.last).setSubPriceRule(true)
                .setformat_unit(item.market).setmCPType(item.market).build().cfRules()
            binding.updownText.setStatus(item.changerate)
            binding.btnFollow.setSelected(item.isfocus)
            binding.btnFollow.setVisibleOrGone(!hideFollowBtn)
            // A tap on the row posts to the item stream, and a tap on the follow button posts to
            // the follow stream. followEventObservable is the same object passed in as
            // followObserve.
            binding.root.setOnClickListener { itemObserve.postValue(item) }
            binding.btnFollow.setOnClickListener { followEventObservable.postValue(item) }
        }
    }

    private inner class SubTabViewHolder(private val binding: LayoutSearchResultSubTabBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binds(item: TabItem) {
            // Options tables label the columns as rise and holding volume. Every other type uses
            // latest price and 24h rise. Both branches hide ivExRank and show sortView2.
            if ("options" == item.type) {
                binding.tvName.text = binding.root.context.getString(R.string.defi_name)
                binding.sortView1.text = binding.root.context.getString(R.string.platform_future_rise, CFUtils.getCurrentUnit())
                binding.ivExRank.setVisibility(View.GONE)
                binding.sortView2.setVisibility(View.VISIBLE)
                binding.sortView2.setText(binding.root.context.getString(R.string.contract_holder_vol, CFUtils.getCurrentUnit()))
            } else {
                binding.tvName.text = binding.root.context.getString(R.string.defi_name)
                binding.sortView1.text = binding.root.context.getString(R.string.newest_price, CFUtils.getCurrentUnit())
                binding.ivExRank.setVisibility(View.GONE)
                binding.sortView2.setVisibility(View.VISIBLE)
                binding.sortView2.setText(binding.root.context.getString(R.string.search_rise_24))
            }
        }
    }

    /**
     * The more row shows no item data; it only forwards its click.
     */
    private inner class MoreItemViewHolder(private var binding: LayoutSearchMoreItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun binds(item: MoreItem) {
            binding.root.setOnClickListener { moreEventObservable.postValue(item) }
        }
    }

    private inner class SearchOptionsViewHolder(private val binding: ItemSearchCoinBinding) : RecyclerView.ViewHolder(binding.root) {
        private val volume = CFUtils.Builder()
        private val openInterest = CFUtils.Builder()

        /**
         * Options rows reuse the coin layout with different meanings: the name shows
         * platform_name, the description shows title and the pair text is cleared. The local price
         * slot holds volume, the other price holds changerate as a percentage, and updownText
         * holds open interest.
         */
        fun binds(item: Options) {
            ImageLoaderV4.getInstance().displayImage(binding.root.context, item.logo, binding.ivLogo)
            binding.tvCoinName.text = item.platform_name
            binding.tvDesc.text = item.title
            binding.tvPairs.text = ""
            binding.tvLocalPrice.text = volume.setnumber(item.volume).setunit(false).setword(true).build().cfRules()
            binding.tvOtherPrice.text = CFUtils.percentage(item.changerate)
            binding.updownText.text=openInterest.setnumber(item.open_interest).setword(true).setunit(false).build().cfRules()
            // Options rows never show the follow button, regardless of hideFollowBtn.
            binding.btnFollow.setVisibility(View.GONE)
        }
    }

    companion object {
        private val diffCallBack: DiffUtil.ItemCallback<SearchResultType<Any>> = object : DiffUtil.ItemCallback<SearchResultType<Any>>() {
            // Rows must share a type to count as the same item. Coins and options further require
            // equal tickerid, while any two sections, tabs or more rows of the same type count as
            // the same item. Their differences are then reported as content changes through
            // areContentsTheSame rather than as removals and inserts.
            override fun areItemsTheSame(oldItem: SearchResultType<Any>, newItem: SearchResultType<Any>): Boolean {
                if (oldItem.type == newItem.type) {
                    if (oldItem.content is CoinItem && newItem.content is CoinItem) {
                        return oldItem.content.tickerid == newItem.content.tickerid
                    } else if (oldItem.content is Options && newItem.content is Options) {
                        return oldItem.content.tickerid == newItem.content.tickerid
                    }
                    return true
                }

                return false
            }

            // Content is compared with the content class's equals. Rows whose types differ, or
            // whose type lies outside 0 to 4, are always reported as changed.
            override fun areContentsTheSame(oldItem: SearchResultType<Any>, newItem: SearchResultType<Any>): Boolean {
                if (oldItem.type == 0 && newItem.type == 0) {
                    return (oldItem.content as SectionItem) == newItem.content as SectionItem
                } else if (oldItem.type == 1 && newItem.type == 1) {
                    return (oldItem.content as TabItem) == newItem.content as TabItem
                } else if (oldItem.type == 2 && newItem.type == 2) {
                    return (oldItem.content as CoinItem) == newItem.content as CoinItem
                } else if (oldItem.type == 3 && newItem.type == 3) {
                    return (oldItem.content as MoreItem) == newItem.content as MoreItem
                } else if (oldItem.type == 4 && newItem.type == 4) {
                    return (oldItem.content as Options) == newItem.content as Options
                }
                return false
            }
        }
    }
}
