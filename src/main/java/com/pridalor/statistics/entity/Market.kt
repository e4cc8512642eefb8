package com.pridalor.statistics.entity

//K线交易所
data class Market(
    val logo: String,
    val platform: String,
    val platform_name: String,
    val premium: Double,
    val price_cny: Double,
    val symbol: String,
    val tickerId: String
)
