package com.pridalor.rank.model.entity

/**
 * 行情榜单的一页
 */
data class MarketData(val list: List<MarketItem>?) {

    /**
     * 榜单中的一个币种；change_percent 为 24h 涨跌幅（%），可能没有。
     */
    data class MarketItem(
        val code: String,
        val logo: String,
        val symbol: String,
        val name: String,
        val price: Double,
        val change_percent: Double?
    )
}
