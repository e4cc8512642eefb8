/*
 * Lists a coin's FAQ entries, letting each row be toggled open or closed and its link opened in a
 * web view, and also shows the coin's declaration. onViewCreated reads the code, builds the
 * adapter with an empty-state view, registers both observers and only then requests the FAQ data.
 * FAQ results arrive through a fragment-scoped view model. The declaration comes from a view model
 * shared at activity scope. mList is the list handed to the adapter, so the click handlers change
 * rows through it by position.
 */
package com.pridalor.coindetail.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pridalor.R
import com.pridalor.coindetail.model.FaqViewModel
import com.pridalor.coindetail.model.NewCoinDetailsViewModel
import com.pridalor.coindetail.model.entity.ConFaq
import com.pridalor.coindetail.ui.adapter.CoinFaqAdapter
import com.pridalor.databinding.FragmentCoinFaqBinding
import com.pridalor.ext.observe
import com.pridalor.mine.ui.NetWorkSwitchActivity
import com.pridalor.webview.WebViewActivity
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.AndroidEntryPoint

/**
 * 简介页面-faq
 */
@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment<FragmentCoinFaqBinding>() {

    /**
     * Filled from the arguments in onViewCreated; it is empty if none was given.
     */
    private var code: String = ""
    private val faqViewModel by viewModels<FaqViewModel>()
    /**
     * Click handlers index into this list by adapter position, so it must stay the same list the
     * adapter shows.
     */
    private var mList = arrayListOf<ConFaq.Item>()
    private lateinit var mEmptyText: TextView
    private lateinit var mAdapter: CoinFaqAdapter
    /**
     * Scoped to the activity, so it shares the coin info already loaded by the hosting activity
     * instead of loading it again.
     */
    private val detailViewModel: NewCoinDetailsViewModel by activityViewModels()

    companion object {
        fun newInstance(code: String): FaqFragment {
            val fragment = FaqFragment()
            val bundle = Bundle()
            bundle.run {
                putString("code", code)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code = arguments?.getString("code") ?: ""
        // Inflated with no parent and handed to the adapter as the view it shows while the list is
        // empty.
        val root = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_empty_redrict, null)
        mEmptyText = root.findViewById(R.id.tv_empty_desc)
        mEmptyText.text = getString(R.string.zoom_empty_moment)
        mAdapter = CoinFaqAdapter(requireContext())
        mAdapter.emptyView = root

        // Flips the row's isSelect flag and rebinds only that row, which changes how it is drawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            mList[position].isSelect = !mList[position].isSelect
            mAdapter.notifyItemChanged(position)
        }
        // A click on a child view of the row opens that item's link, using its title for the web
        // view.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            WebViewActivity.launch(mList[position].link, mList[position].title)
        }
        binding.recyclerView.adapter = mAdapter
        // Only Success changes the screen. Loading and Failure leave the list as it was, so it
        // stays empty until data arrives.
        observe(faqViewModel.corePoints) {
            when (it) {
                is Result.Success -> {
                    // Each Success replaces mList, so a cached result shown again on a new view
                    // is not added twice. Every item is then reset to unselected.
                    mList.clear()
                    mList.addAll(it.data.list)
                    // Used only for its side effect of clearing isSelect on each item, so every
                    // entry starts closed.
                    mList.map {
                        it.isSelect = false
                    }
                    mAdapter.setNewData(mList)
                }
                is Result.Loading -> {
                }
                is Result.Failure -> {
                }
            }
        }

        // The declaration layout follows the shared coin info and is updated each time it changes.
        observe(detailViewModel.coinInfoData) {
            binding.declareLayout.setData(it.declare)
        }

        // Called after both observers are registered.
        faqViewModel.requestCorePoints(code)
    }

    override fun initData() {
    }

    override fun startNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
