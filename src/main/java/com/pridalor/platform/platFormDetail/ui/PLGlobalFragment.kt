package com.pridalor.platform.platFormDetail.ui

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
 * 交易所列表 (coin Data tab, exchanges), a plain page; the coin code and list type are the "code" and "type" arguments.
 */
class PLGlobalFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.pridalor_coin_tab_exchanges)
            gravity = Gravity.CENTER
        }

    companion object {
        @JvmStatic
        fun newInstance(code: String, type: Int): PLGlobalFragment = PLGlobalFragment().apply { arguments = bundleOf("code" to code, "type" to type) }
    }
}
