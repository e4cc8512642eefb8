package com.pridalor.search.model.entity

/**
 * An exchange found by a search, with its 24h volume in the current unit.
 */
data class SearchExchangeResult(
    val code: String = "",
    val logo: String = "",
    val name: String = "",
    val volume: Double = 0.0
)
