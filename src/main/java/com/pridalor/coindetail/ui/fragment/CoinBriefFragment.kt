package com.pridalor.coindetail.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pridalor.R

/**
 * 币种简介 (Data tab, profile), a plain page; its coin code is the "code" argument.
 */
class CoinBriefFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.pridalor_coin_tab_profile)
            gravity = Gravity.CENTER
        }

    companion object {
        @JvmStatic
        fun newInstance(code: String): CoinBriefFragment = CoinBriefFragment().apply { arguments = bundleOf("code" to code) }
    }
}
