/*
 * Holds one market index module's latest value, change rate and kline points, and turns those
 * points into a plain numeric series.
 */
package com.pridalor.statistics.entity

import kotlin.math.absoluteValue

data class MarketIndexModule(
    val module: String = "",
    val time: Long = 0L,
    val value: Double = 0.0,
    val changerate: Double = 0.0,
    val kline: List<List<Double>>? = null
) {
    // 取每个点的第二个值，只保留有限的正数
    fun series(): List<Double> {
        // A null kline gives an empty list, and points with fewer than two values are dropped; for
        // example [[t, NaN], [t, 5.0], [t]] gives [5.0].
        return (kline ?: listOf())
                .asSequence()
                .mapNotNull { innerList ->
                    innerList.getOrNull(1)
                }
                .filter { it.absoluteValue <= Double.MAX_VALUE && it > 0.0 }
                .toList()
    }

    companion object {
        const val MARKET_CAP = "marketcap"
        const val VOLUME = "volume"
    }
}
