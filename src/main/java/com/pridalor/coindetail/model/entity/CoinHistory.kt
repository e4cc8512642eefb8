package com.pridalor.coindetail.model.entity

/**
 * 历史价格: one page of daily prices, newest first, out of total. time is Unix seconds.
 */
data class CoinHistory(var total: Int = 0, var list: List<Day> = arrayListOf()) {
    data class Day(var time: Long = 0, var price: Double = 0.0, var volume: Double = 0.0)
}
