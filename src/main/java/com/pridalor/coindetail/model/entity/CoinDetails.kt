package com.pridalor.coindetail.model.entity

/**
 * 币种简介: a coin's profile.
 */
data class CoinDetails(
    var code: String = "",
    var name: String = "",
    var desc: String = ""
)
