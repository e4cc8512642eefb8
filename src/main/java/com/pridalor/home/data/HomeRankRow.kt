/*
 * Immutable display row: text fields, a price, and an optional change.
 */
package com.pridalor.home.data

data class HomeRankRow(
    val code: String,
    val logo: String,
    val symbol: String,
    val sub: String,
    val price: Double,
    val change: Double?,
)
