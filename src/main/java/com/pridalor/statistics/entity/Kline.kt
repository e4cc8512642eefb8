package com.pridalor.statistics.entity

//K线
data class Kline(val code: String, val logo: String, val market: List<Market>, val price: Double, val price_cny: Double, val symbol: String, val tickerId: String)
