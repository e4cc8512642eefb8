package com.pridalor.coindetail.model.entity

/**
 * The number of the coin's news items not read yet.
 */
data class CoinDetailsUnRead(var news: Int = 0)
