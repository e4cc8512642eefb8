package com.pridalor.search.model.entity

/**
 * The hot search: defaultData is the keyword suggested in the search field, null when there is none.
 */
data class HotSearchBean(val defaultData: String? = null)
