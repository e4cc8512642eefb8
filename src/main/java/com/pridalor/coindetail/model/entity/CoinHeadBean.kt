package com.pridalor.coindetail.model.entity

/**
 * 币种头部行情: price, change and the overview stats of one coin. Rank 0 means unranked.
 */
data class CoinHeadBean(
    var symbol: String = "",
    var name: String = "",
    var native_name: String = "",
    var logo: String = "",
    var price: Double = 0.0,
    var change: Double = 0.0,
    var changerate: Double = 0.0,
    var marketcap: Double = 0.0,
    var volume: Double = 0.0,
    var circulating: Double = 0.0,
    var high: Double = 0.0,
    var low: Double = 0.0,
    var rank: Int = 0,
    var isfocus: Boolean = false
)
