/*
 * Shows one of three child tabs (news, calendar, FAQ) in brief_container, switched by the radio
 * group. Each child is created once, tagged with its key, then only hidden or shown, so tabs keep
 * their state across switches. The selected key survives recreation through the saved state.
 */
package com.pridalor.coindetail.ui.fragment.information

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.pridalor.R
import com.pridalor.coindetail.ui.fragment.FaqFragment
import com.pridalor.databinding.FragmentInformationBinding
import com.pridalor.mine.ui.NetWorkSwitchActivity
import com.pridalor.platform.platFormDetail.ui.PlNoticeFragment
import com.xh.lib.gui.BaseFragmentV1

class InformationFragment : BaseFragmentV1<FragmentInformationBinding>() {
    /**
     * Holds "news", "calendar" or "faq"; set on restore and after each committed switch.
     */
    private var selected = "news"

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing saved key falls back to news; any unknown string is treated as news by both
        // when blocks.
        selected = savedInstanceState?.getString(STATE_TAB) ?: "news"
        binding.coinInformationGroup.setOnCheckedChangeListener { _, id ->
            showTab(
                when (id) {
                    R.id.rb_calenda -> "calendar"
                    R.id.rb_faq -> "faq"
                    else -> "news"
                }
            )
        }
        // check may already fire the listener; the next showTab call then finds that tab by tag
        // and re-shows it.
        binding.coinInformationGroup.check(
            when (selected) {
                "calendar" -> R.id.rb_calenda
                "faq" -> R.id.rb_faq
                else -> R.id.rb_coin_news
            }
        )
        showTab(selected)
    }

    private fun showTab(key: String) {
        // Committing after state is saved throws, so such a switch is dropped and selected stays
        // unchanged.
        if (childFragmentManager.isStateSaved) return
        val code = requireArguments().getString("code").orEmpty()
        val target = childFragmentManager.findFragmentByTag(key) ?: when (key) {
            "calendar" -> CalendarFragment.newInstance(code)
            "faq" -> FaqFragment.newInstance(code)
            else -> PlNoticeFragment.newInstance(code, 1)
        }
        childFragmentManager.beginTransaction().apply {
            // Hide every other tab and cap it at STARTED so only the visible one is resumed
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment != target) hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
            if (target.isAdded) show(target) else add(R.id.brief_container, target, key)
            setMaxLifecycle(target, Lifecycle.State.RESUMED)
            // commitNow runs synchronously, so an immediate repeat call finds the tag instead of
            // adding a duplicate.
            commitNow()
        }
        selected = key
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_TAB, selected)
        super.onSaveInstanceState(outState)
    }

    override fun startNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        private const val STATE_TAB = "information_tab"

        @JvmStatic
        fun newInstance(code:String): InformationFragment{
            return InformationFragment().apply {
                arguments = Bundle().apply { putString("code", code) }
            }

        }

    }
}
