/*
 * A LinearLayout that inflates layout_declare into itself; setData puts the given text into the
 * help view and shows the footer's end-of-list view.
 */
package com.pridalor.mine.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pridalor.R
import com.pridalor.databinding.LayoutNetWorkDeclareBinding

class NetWorkDeclareLayout(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    /**
     * Because inflate gets this as its root, the layout's views are attached here and the binding
     * finds them among this view's children.
     */
    val binding = LayoutNetWorkDeclareBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_declare, this))

    fun setData(declare:String){
        binding.tvHelpText.text = declare
        binding.footer.loadMoreLoadEndView.visibility = VISIBLE
    }
}
