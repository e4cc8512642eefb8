package com.pridalor.coindetail.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pridalor.R
import com.pridalor.coindetail.model.entity.ConFaq

/**
 * 币种 FAQ: the question of each row; a selected row unfolds its answer and, when it has one, its
 * link, whose click goes to the OnItemChildClickListener.
 */
class CoinFaqAdapter(context: Context) : BaseQuickAdapter<ConFaq.Item, BaseViewHolder>(R.layout.item_coin_faq) {
    override fun convert(helper: BaseViewHolder, item: ConFaq.Item) {
        helper.setText(R.id.tv_faq_title, item.title)
            .setText(R.id.tv_faq_content, item.content)
            .setGone(R.id.tv_faq_content, item.isSelect)
            .setGone(R.id.tv_faq_link, item.isSelect && item.link.isNotEmpty())
            .addOnClickListener(R.id.tv_faq_link)
    }
}
