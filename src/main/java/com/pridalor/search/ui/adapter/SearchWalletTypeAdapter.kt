/*
 * Shows wallet search results in a RecyclerView as four row kinds chosen by each item's integer
 * type: 0 section header, 1 sub-tab, 2 wallet, 3 more row. getItemViewType hands that type to
 * onCreateViewHolder, which inflates the matching binding, and onBindViewHolder casts the item's
 * content to the class that type carries. Section and more taps are posted to two LiveData streams
 * the owner reads through the observe methods, while wallet taps open WalletDetailsActivity
 * directly. A DiffUtil callback matches wallets by id and compares contents by equality.
 */
package com.pridalor.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pridalor.R
import com.pridalor.common.view.recyclerview.BaseListAdapter
import com.pridalor.databinding.LayoutSearchMoreItemBinding
import com.pridalor.databinding.LayoutSearchResultSectionBinding
import com.pridalor.databinding.LayoutSearchWalletSubTabBinding
import com.pridalor.databinding.LayoutWalletRankItemBinding
import com.pridalor.search.model.entity.MoreItem
import com.pridalor.search.model.entity.SearchResultType
import com.pridalor.search.model.entity.SectionItem
import com.pridalor.search.model.entity.TabItem
import com.pridalor.search.model.entity.Wallet
import com.pridalor.wallet.WalletDetailsActivity
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4

/**
 *
 * 搜索钱包结果Adapter
 *
 *
 */
class SearchWalletTypeAdapter :
    BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(diffCallBack) {
    /**
     * Each stream holds the last tapped item; postValue delivers on the main thread, and if
     * several taps are posted before it runs, observers get only the latest.
     */
    private val moreEventObservable = MutableLiveData<MoreItem>()
    private val expandEventObservable = MutableLiveData<SectionItem>()

    /**
     * The mutable LiveData itself is returned, so a caller can observe it and can also set values
     * on it.
     */
    fun observeMoreEvent(): MutableLiveData<MoreItem> {
        return moreEventObservable
    }

    fun observeSectionEvent(): MutableLiveData<SectionItem> {
        return expandEventObservable
    }

    /**
     * The item's own type is the view type, so it must be one of 0 to 3 for onCreateViewHolder to
     * build a known holder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Content is cast by holder kind, so an item whose type and content class disagree, such as
     * type 2 holding a MoreItem, throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is SectionViewHolder){
            holder.binds(getItem(position).content as SectionItem)
        }else if (holder is SubTabViewHolder){
            // nothing
        } else if (holder is SearchWalletViewHolder) {
            holder.binds(getItem(position).content as Wallet)
        } else if (holder is MoreItemViewHolder) {
            holder.binds(getItem(position).content as MoreItem)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = LayoutSearchResultSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionViewHolder(binding)
            }

            1 -> {
                val binding = LayoutSearchWalletSubTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubTabViewHolder(binding)
            }

            2 -> {
                val binding = LayoutWalletRankItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchWalletViewHolder(binding)
            }

            3 -> {
                val binding = LayoutSearchMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MoreItemViewHolder(binding)
            }

            else -> super.createViewHolder(parent, viewType)
        }
    }

    private inner class SearchWalletViewHolder(private val binding: LayoutWalletRankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: Wallet) {
            ImageLoaderV4.getInstance().displayImage(binding.root.context, item.logo, binding.ivWalletIcon)
            binding.tvWalletName.text = item.name
            binding.safe.text = "${item.score}"
            // Each platform badge is shown only when item.types contains its tag, otherwise it is
            // gone; for example, types with "web" and "PcWallet" show ieType and windowType and
            // hide the other three.
            binding.androidType.setVisibleOrGone(item.types.indexOf("walletandroid") != -1)
            binding.iosType.setVisibleOrGone(item.types.indexOf("walletios") != -1)
            binding.chipType.setVisibleOrGone(item.types.indexOf("HardwareWallet") != -1)
            binding.ieType.setVisibleOrGone(item.types.indexOf("web") != -1)
            binding.windowType.setVisibleOrGone(item.types.indexOf("PcWallet") != -1)

            // The listener is set again on every bind, so a recycled row always opens the id of
            // the wallet it currently shows.
            binding.root.setOnClickListener {
                WalletDetailsActivity.go(binding.root.context, item.id)
            }
        }
    }

    private inner class SectionViewHolder(private val binding: LayoutSearchResultSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: SectionItem) {
            // Only the "coin" and "default" section types set the label; any other type leaves
            // tvTypeName untouched by this method.
            if (item.type == "coin") {
                binding.tvTypeName.text  = binding.root.context.getString(R.string.search_support_btc_wallet, item.symbol)
            }else if (item.type == "default") {
                binding.tvTypeName.text = binding.root.context.getString(R.string.wallet)
            }
            // The arrow is selected while the section is collapsed and cleared once it is
            // expanded.
            binding.ivArrow.isSelected = ! item.isExpand
            // A count of 5 is shown as "(5)".
            binding.tvCount.text = "(${item.count})"
            binding.root.setOnClickListener {
                // The whole SectionItem is posted, so the observer gets its type, symbol and
                // isExpand as they were at bind time.
                expandEventObservable.postValue(item)
            }

        }
    }

    private inner class MoreItemViewHolder(private var binding: LayoutSearchMoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: MoreItem) {
            binding.root.setOnClickListener {
                moreEventObservable.postValue(item)
            }
        }
    }
    /**
     * Sub-tab rows are bound to nothing, so whatever the inflated layout holds is shown as is.
     */
    private inner class SubTabViewHolder(private val binding: LayoutSearchWalletSubTabBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallBack: DiffUtil.ItemCallback<SearchResultType<Any>> = object :
            DiffUtil.ItemCallback<SearchResultType<Any>>() {
            override fun areItemsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                // Rows of different kinds are never treated as the same item, whatever their
                // content.
                if (oldItem.type != newItem.type) {
                    return false
                }

                // Wallets count as the same row when their ids match, so a changed score or name
                // becomes a content update rather than a remove and insert.
                if (oldItem.content is Wallet && newItem.content is Wallet) {
                    return oldItem.content.id == newItem.content.id
                }
                // Any two non-wallet rows of the same type count as the same item, so for example
                // two section headers differing only in count are matched, then compared by
                // areContentsTheSame.
                return true
            }

            override fun areContentsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                if ((oldItem.type == 0) && (newItem.type == 0)) {
                    return oldItem.content as SectionItem == newItem.content as SectionItem
                } else if ((oldItem.type == 1) && (newItem.type == 1)) {
                    return oldItem.content as TabItem == newItem.content as TabItem
                } else if ((oldItem.type == 2) && (newItem.type == 2)) {
                    return oldItem.content as Wallet == newItem.content as Wallet
                } else if ((oldItem.type == 3) && (newItem.type == 3)) {
                    return oldItem.content as MoreItem == newItem.content as MoreItem
                }
                // Reached when the types differ or fall outside 0 to 3, and such rows are always
                // reported as changed.
                return false
            }

        }
    }


}
