/*
 * Renders a mixed search result list in which each SearchResultType carries an integer type that
 * picks both the layout and the class its content is cast to. getItemViewType returns that type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts the
 * content to the class that holder expects. Taps on section headers and "more" rows are posted to
 * MutableLiveData fields that callers reach through the observe methods. Exchange rows get the
 * follow LiveData at creation, and their follow button is hidden once, up front, when
 * hideFollowBtn is true.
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
import com.pridalor.databinding.LayoutSearchResultExchangeItemBinding
import com.pridalor.databinding.LayoutSearchResultSectionBinding
import com.pridalor.databinding.LayoutSearchResultSubTabBinding
import com.pridalor.search.model.entity.MoreItem
import com.pridalor.search.model.entity.SearchExchangeResult
import com.pridalor.search.model.entity.SearchResultType
import com.pridalor.search.model.entity.SectionItem
import com.pridalor.search.model.entity.TabItem
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils

// View types: 0 = section header, 1 = sub tab, 2 = exchange result, 3 = "more" item
class SearchTypeAdapter(private val hideFollowBtn: Boolean) :
    BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(diffCallBack) {

    companion object {
        /**
         * Shared by every instance of the adapter, so list updates are diffed item by item instead
         * of redrawing the whole list.
         */
        private val diffCallBack = object : DiffUtil.ItemCallback<SearchResultType<Any>>() {
            override fun areItemsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                // Items are the same only if their types match. Exchange results also need equal
                // codes, so a row whose code stays the same but whose other fields change is
                // treated as an update, not a remove plus insert. Any two items of another shared
                // type count as the same item.
                if (oldItem.type == newItem.type) {
                    if (oldItem.content is SearchExchangeResult && newItem.content is SearchExchangeResult) {
                        return oldItem.content.code == newItem.content.code
                    } else
                        return true
                } else
                    return false
            }

            override fun areContentsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                // Compares contents with the equals of each content class. A pair with different
                // types, or with a type outside 0 to 3, falls through to false.
                if (oldItem.type == 0 && newItem.type == 0) {
                    // Requires that type and content class agree. A type 0 item whose content is
                    // not a SectionItem throws ClassCastException here and in onBindViewHolder.
                    return oldItem.content as SectionItem == newItem.content as SectionItem
                } else if (oldItem.type == 1 && newItem.type == 1) {
                    return oldItem.content as TabItem == newItem.content as TabItem
                } else if (oldItem.type == 2 && newItem.type == 2) {
                    return oldItem.content as SearchExchangeResult == newItem.content as SearchExchangeResult
                } else if (oldItem.type == 3 && newItem.type == 3) {
                    return oldItem.content as MoreItem == newItem.content as MoreItem
                }
                return false
            }
        }
    }

    /**
     * Each of these fields holds only its latest event, and with postValue a burst of taps before
     * delivery may reach observers as just the last item.
     */
    private val followEventObservable: MutableLiveData<SearchExchangeResult> = MutableLiveData()
    private val moreEventObservable: MutableLiveData<MoreItem> = MutableLiveData()
    private val expandEventObservable: MutableLiveData<SectionItem> = MutableLiveData()

    /**
     * Hands out the MutableLiveData itself, so callers can observe it and can also post to it.
     */
    fun observeFollowEvent() = followEventObservable

    fun observeMoreEvent() = moreEventObservable

    fun observeSectionEvent() = expandEventObservable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = LayoutSearchResultSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SectionViewHolder(binding)
            }
            1 -> {
                val binding = LayoutSearchResultSubTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SubTabViewHolder(binding)
            }
            2 -> {
                val binding = LayoutSearchResultExchangeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Set only when the holder is created. This is enough because hideFollowBtn is
                // fixed for the adapter's lifetime and holders are recycled only within it.
                binding.btnFollow.setVisibleOrGone(!hideFollowBtn)
                return SearchExchangeViewHolder(binding, followEventObservable)
            }
            3 -> {
                val binding = LayoutSearchMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return MoreItemViewHolder(binding)
            }
            else -> {
                return super.createViewHolder(parent, viewType)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type becomes the view type, so onCreateViewHolder only gets values that
        // appear in the list.
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is SectionViewHolder) {
            holder.binds(getItem(position).content as SectionItem)
        } else if (holder is SubTabViewHolder) {
            holder.binds(getItem(position).content as TabItem)
        } else if (holder is SearchExchangeViewHolder) {
            holder.binds(getItem(position).content as SearchExchangeResult)
        } else if (holder is MoreItemViewHolder) {
            holder.binds(getItem(position).content as MoreItem)
        }
    }

    private inner class SectionViewHolder(private val binding: LayoutSearchResultSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: SectionItem) {
            // Any other type string leaves tvTypeName unchanged, so a recycled holder keeps
            // whatever label it showed before.
            when (item.type) {
                "defaultcoin" -> {
                    binding.tvTypeName.text = binding.root.context.getString(
                        R.string.search_btc_platform,
                        item.symbol
                    )
                }

                "dex" -> {
                    binding.tvTypeName.text = "DEX"
                }

                "default" -> {
                    binding.tvTypeName.text =
                        binding.root.context.getString(R.string.search_middle_plaform)
                }

                "dexcoin" -> {
                    binding.tvTypeName.text = binding.root.context.getString(
                        R.string.search_btc_dex_platform,
                        item.symbol
                    )
                }
            }
            // A count of 12 is shown as "(12)".
            binding.tvCount.text = "(${item.count})"
            // The arrow is selected while the section is collapsed and deselected once it is
            // expanded.
            binding.ivArrow.isSelected = !item.isExpand
            // Posts the item bound at this moment. Because the listener is set again on every
            // bind, a recycled header never reports its old section.
            binding.root.setOnClickListener {
                expandEventObservable.postValue(item)
            }
        }
    }

    private inner class SubTabViewHolder(private val binding: LayoutSearchResultSubTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: TabItem) {
            // Ignores the TabItem. It always shows the 24h volume label followed by the current
            // unit from CFUtils in parentheses.
            binding.sortView1.text =
                "${binding.root.context.getString(R.string.volume_24h)}(${CFUtils.getCurrentUnit()})"
        }
    }

    private inner class MoreItemViewHolder(private var binding: LayoutSearchMoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: MoreItem) {
            // Set again on each bind so the closure holds the MoreItem now shown in this row.
            binding.root.setOnClickListener {
                moreEventObservable.postValue(item)
            }
        }
    }

}
