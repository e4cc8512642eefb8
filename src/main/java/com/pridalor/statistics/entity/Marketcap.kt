/*
 * Carries market-cap figures and turns its kline points into chart entries, with tickertime as x
 * and market-cap value as y, cached after the first call.
 */
package com.pridalor.statistics.entity

import com.github.mikephil.charting.data.Entry

//市值
data class Marketcap(
    val change_percent: Double,
    val jumpurl: String,
    val kline: List<KlineX>,
    val maketcap_value: Double,
    val maketcap_value_cny: Double,
    val time: Long,
    val volume: Double,
    val volume_cny: Double
) {
    private var actualData: ArrayList<Entry>? = null
    fun getActualData(): List<Entry> {
        // The cache is rebuilt whenever it is null or empty, so an empty kline is converted again
        // on every call.
        if (actualData.isNullOrEmpty()) {
            actualData = arrayListOf()
            for (i in kline.indices) {
                var klineX: KlineX = kline.get(i)
                // Both values are narrowed to Float, so large tickertime or market-cap values lose
                // precision.
                actualData!!.add(Entry(klineX.tickertime.toFloat(), klineX.maketcap_value.toFloat()))
            }
        }
        return actualData!!
    }
}
