/*
 * A paging footer adapter with a plain footer layout: updateStatus turns each Paging LoadState
 * into a single DefaultLoadState item, and the view holder shows the loading view, the end view or
 * nothing for that item. The last received state is kept so duplicate updates are ignored and can
 * be read back through currentState.
 */
package com.pridalor.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridalor.R
import com.pridalor.databinding.FxhFooterViewBinding
import com.pridalor.notification.entity.DefaultLoadState

class FootAdapter:
    ListAdapter<DefaultLoadState, FootAdapter.StateViewHolder>(StateDiffCallBack()), FooterAdapterImpl{
    /**
     * Starts as NotLoading(false), so an identical first update leaves the list empty and no
     * footer is shown.
     */
    var loadState: LoadState = LoadState.NotLoading(false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = FxhFooterViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Each footer is inflated separately, with the sixth_text_color background applied at
        // creation time.
        binding.root.setBackgroundColor(parent.context.resources.getColor(R.color.sixth_text_color))
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class StateViewHolder(private val binding: FxhFooterViewBinding) :RecyclerView.ViewHolder(binding.root) {
        /**
         * Loading shows only the loading view, End shows only the end view, and Default hides all
         * three.
         */
        fun bind(stateDefault: DefaultLoadState) {
            when (stateDefault) {
                DefaultLoadState.Loading -> {
                    binding.loadMoreLoadingView.visibility = View.VISIBLE
                    binding.loadMoreLoadEndView.visibility = View.GONE
                    binding.loadMoreLoadFailView.visibility = View.GONE
                }
                DefaultLoadState.End -> {
                    binding.loadMoreLoadEndView.visibility = View.VISIBLE
                    binding.loadMoreLoadingView.visibility = View.GONE
                    binding.loadMoreLoadFailView.visibility = View.GONE
                }
                DefaultLoadState.Default -> {
                    binding.loadMoreLoadEndView.visibility = View.GONE
                    binding.loadMoreLoadingView.visibility = View.GONE
                    binding.loadMoreLoadFailView.visibility = View.GONE
                }
            }
        }
    }

    override fun updateStatus(states: LoadState) {
        // Equal states return early, avoiding a needless submitList.
        if (states == loadState) return
        loadState = states
        when (states) {
            is LoadState.NotLoading -> {
                // NotLoading(true) becomes End; NotLoading(false) becomes Default, which hides the
                // footer's content.
                if (states.endOfPaginationReached) {
                    submitList(listOf(DefaultLoadState.End))
                } else {
                    submitList(listOf(DefaultLoadState.Default))
                }
            }
            is LoadState.Loading -> {
                submitList(listOf(DefaultLoadState.Loading))
            }
            is LoadState.Error -> {
                // An error maps to Default, so no failure view is shown.
                submitList(listOf(DefaultLoadState.Default))
            }
        }
    }

    override fun currentState(): LoadState {
        return loadState
    }
}
