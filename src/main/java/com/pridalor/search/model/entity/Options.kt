package com.pridalor.search.model.entity

/**
 * An options contract on a platform: its 24h volume, change rate and open interest.
 */
data class Options(
    val tickerid: String = "",
    val logo: String = "",
    val platform_name: String = "",
    val title: String = "",
    val volume: Double = 0.0,
    val changerate: Double = 0.0,
    val open_interest: Double = 0.0
)
