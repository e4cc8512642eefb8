package com.pridalor.coindetail.ui.fragment.information

import androidx.core.os.bundleOf
import com.pridalor.R
import com.pridalor.common.PlainScreenFragment

/**
 * 社区 (Community tab), a plain page; its coin code is the "code" argument.
 */
class TwitterFragment : PlainScreenFragment() {
    override fun getScreenTitle(): CharSequence = getString(R.string.pridalor_community)

    companion object {
        @JvmStatic
        fun newInstance(code: String?): TwitterFragment = TwitterFragment().apply { arguments = bundleOf("code" to code) }
    }
}
