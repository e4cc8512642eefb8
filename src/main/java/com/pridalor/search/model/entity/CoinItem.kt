package com.pridalor.search.model.entity

/**
 * A coin (platform "") or one of its pairs on a platform. code is the coin's code; price is in the
 * current unit, last in the pair's market.
 */
data class CoinItem(
    val code: String = "",
    val tickerid: String = "",
    val logo: String = "",
    val symbol: String = "",
    val platform: String = "",
    val platform_name: String = "",
    val market: String = "",
    val price: Double = 0.0,
    val last: Double = 0.0,
    val changerate: Double = 0.0,
    val isfocus: Boolean = false
)
