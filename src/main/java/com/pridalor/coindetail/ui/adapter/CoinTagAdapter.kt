/*
 * Fills each item_coin_tag row with the DetailBean's name. BaseQuickAdapter calls convert once for
 * each row it binds, and convert sets only that one text view.
 */
package com.pridalor.coindetail.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pridalor.R
import com.pridalor.coindetail.model.entity.DetailBean

/**
 * 专题标签: one tag of the special section per row.
 */
class CoinTagAdapter(context: Context) : BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.item_coin_tag) {
    override fun convert(helper: BaseViewHolder, item: DetailBean) {
        helper.setText(R.id.tv_coin_tag, item.name)
    }
}
