package com.pridalor.common.entity

/**
 * 分页数据 (Kotlin): one page of a list, out of total items.
 */
data class PagingKt<T>(var total: Int = 0, var list: List<T> = arrayListOf())
