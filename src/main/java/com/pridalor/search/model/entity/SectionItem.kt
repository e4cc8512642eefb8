package com.pridalor.search.model.entity

/**
 * A section's header row: its type, the coin symbol the section is about, its number of rows and
 * whether it is unfolded.
 */
data class SectionItem(val type: String, val symbol: String, val count: Int, val isExpand: Boolean)
