package com.pridalor.coindetail.model.entity

/**
 * 上线交易所: one market of the coin. volume is the 24h volume.
 */
data class OnlineExchangeBean(
    var platform: String = "",
    var pair: String = "",
    var price: Double = 0.0,
    var volume: Double = 0.0
)
