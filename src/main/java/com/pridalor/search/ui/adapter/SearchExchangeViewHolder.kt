package com.pridalor.search.ui.adapter

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pridalor.databinding.LayoutSearchResultExchangeItemBinding
import com.pridalor.search.model.entity.SearchExchangeResult
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils

/**
 * An exchange row: logo, name and 24h volume in the current unit. A tap on the follow button is
 * posted to followObservable; whether the button shows is left to the adapter.
 */
class SearchExchangeViewHolder(
    private val binding: LayoutSearchResultExchangeItemBinding,
    private val followObservable: MutableLiveData<SearchExchangeResult>
) : RecyclerView.ViewHolder(binding.root) {

    private val volume = CFUtils.Builder()

    fun binds(item: SearchExchangeResult) {
        ImageLoaderV4.getInstance().displayImage(binding.root.context, item.logo, binding.ivLogo)
        binding.tvName.text = item.name
        binding.tvVolume.text = volume.setnumber(item.volume).setunit(true).setword(true).build().cfRules()
        binding.btnFollow.setOnClickListener { followObservable.postValue(item) }
    }
}
