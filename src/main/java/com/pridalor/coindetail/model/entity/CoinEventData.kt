package com.pridalor.coindetail.model.entity

/**
 * 大事件: one event of the coin. time is Unix seconds.
 */
data class CoinEventData(var time: Long = 0, var title: String = "")
