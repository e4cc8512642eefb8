package com.pridalor.search.model.entity

/**
 * One section of a search answer: its type, the coin symbol it is about and all its rows.
 */
data class SearchSection<T>(val type: String = "", val symbol: String = "", val list: List<T> = emptyList())
