package com.pridalor.search.model.entity

/**
 * The column titles under a section's header; type is the section's.
 */
data class TabItem(val type: String)
