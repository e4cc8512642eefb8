/*
 * A paging footer adapter that keeps a one-item list describing the load state and can also show
 * an optional end-of-list declaration text. updateStatus maps each Paging LoadState to a
 * DefaultLoadState and submits it as a single-item list; the view holder then toggles the loading
 * and end views. setLoadEndDesc stores its text and applies it to the most recently inflated
 * footer, and onCreateViewHolder applies it again to each new footer.
 */
package com.pridalor.notification

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridalor.R
import com.pridalor.databinding.LayoutCustomFooterBinding
import com.pridalor.notification.entity.DefaultLoadState

class CustomFootAdapter :
    ListAdapter<DefaultLoadState, CustomFootAdapter.StateViewHolder>(StateDiffCallBack()),
    FooterAdapterImpl {
    /**
     * Only the most recently created footer binding is kept here; setLoadEndDesc updates only that
     * one.
     */
    private var binding:LayoutCustomFooterBinding?=null
    /**
     * Remembered so a footer inflated after setLoadEndDesc still gets the text.
     */
    private var declare =""
    /**
     * Starts as NotLoading(false) so a first identical update is ignored and the list stays empty.
     */
    var loadState: LoadState = LoadState.NotLoading(false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StateViewHolder {
        binding = LayoutCustomFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Applied only for non-empty text; with empty text the layout's own defaults stay in
        // place.
        if(declare.isNotEmpty())setLoadEndDesc(declare)
        binding!!.root.setBackgroundColor(parent.context.resources.getColor(R.color.sixth_text_color))
        return StateViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class StateViewHolder(private val binding: LayoutCustomFooterBinding) :RecyclerView.ViewHolder(binding.root) {
        /**
         * Exactly one of the loading and end views is made visible per state, and Default hides
         * both; the fail view is hidden in every state.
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
        // Relies on LoadState equality, so repeated identical updates do not resubmit the list.
        if (states == loadState) return
        loadState = states
        when (states) {
            is LoadState.NotLoading -> {
                // For example, NotLoading(endOfPaginationReached = true) submits [End], which bind
                // turns into the visible end view.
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
                // An error is shown the same way as Default, with every footer view hidden.
                submitList(listOf(DefaultLoadState.Default))
            }
        }
    }

    override fun currentState(): LoadState {
        return loadState
    }

    fun setLoadEndDesc(declare: String){
        this.declare = declare
        // Before any view holder exists the binding is null, so the text is only stored until
        // onCreateViewHolder applies it.
        binding?.let {
            if(declare.isEmpty()){
                it.tvDeclare.visibility = View.GONE
            }else{
                it.tvDeclare.text = declare
                it.tvDeclare.visibility = View.VISIBLE
            }
            // The help text is hidden here even though it is given link handling below.
            it.tvHelpText.visibility = View.GONE
            it.tvHelpText.movementMethod = LinkMovementMethod.getInstance()
            it.footer.loadMoreLoadEndView.visibility = View.VISIBLE
        }
    }
}
