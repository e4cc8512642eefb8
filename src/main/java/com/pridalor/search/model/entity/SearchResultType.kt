package com.pridalor.search.model.entity

/**
 * One row of a search result list: type picks the row kind (the adapters' view types) and content
 * is the entity shown in it.
 */
data class SearchResultType<T>(val type: Int, val content: T)
