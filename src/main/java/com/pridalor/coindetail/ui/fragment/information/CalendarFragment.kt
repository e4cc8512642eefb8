package com.pridalor.coindetail.ui.fragment.information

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
 * 币种日历 (News tab, calendar), a plain page; its coin code is the "code" argument.
 */
class CalendarFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.coina_info_calendar)
            gravity = Gravity.CENTER
        }

    companion object {
        @JvmStatic
        fun newInstance(code: String): CalendarFragment = CalendarFragment().apply { arguments = bundleOf("code" to code) }
    }
}
