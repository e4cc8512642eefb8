package com.pridalor.coindetail.model.entity

/**
 * 社交热度: the coin's latest social heat points, oldest first. time is Unix seconds.
 */
data class HeatCoin(var list: List<Point> = arrayListOf()) {
    data class Point(var time: Long = 0, var value: Double = 0.0)
}
