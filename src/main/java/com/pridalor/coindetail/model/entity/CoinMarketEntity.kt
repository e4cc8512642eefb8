package com.pridalor.coindetail.model.entity

/**
 * 多空比: the shares of long and short positions, in percent.
 */
data class CoinMarketEntity(var long_percent: Float = 0f, var short_percent: Float = 0f)
