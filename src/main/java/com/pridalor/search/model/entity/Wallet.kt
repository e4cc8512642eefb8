package com.pridalor.search.model.entity

/**
 * A wallet: its safety score and the platforms it runs on (see SearchWalletTypeAdapter's tags).
 */
data class Wallet(
    val id: String = "",
    val logo: String = "",
    val name: String = "",
    val score: Double = 0.0,
    val types: List<String> = emptyList()
)
