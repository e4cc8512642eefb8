package com.pridalor.search.model.entity

/**
 * The "more" row at the end of a section that shows only its first rows; type and symbol are the
 * section's.
 */
data class MoreItem(val type: String, val symbol: String)
