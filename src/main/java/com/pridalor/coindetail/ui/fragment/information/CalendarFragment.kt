package com.pridalor.coindetail.ui.fragment.information

import androidx.core.os.bundleOf
import com.pridalor.R
import com.pridalor.common.PlainScreenFragment

/**
 * 币种日历 (News tab, calendar), a plain page; its coin code is the "code" argument.
 */
class CalendarFragment : PlainScreenFragment() {
    override fun getScreenTitle(): CharSequence = getString(R.string.coin_info_calendar)

    companion object {
        @JvmStatic
        fun newInstance(code: String): CalendarFragment = CalendarFragment().apply { arguments = bundleOf("code" to code) }
    }
}
