package com.pridalor.search.model.entity

/**
 * A search answer (SearchApi.requestSearch): the sections of each kind.
 */
data class SearchResult(
    val pairs: List<SearchSection<CoinItem>> = emptyList(),
    val options: List<SearchSection<Options>> = emptyList(),
    val exchanges: List<SearchSection<SearchExchangeResult>> = emptyList(),
    val wallets: List<SearchSection<Wallet>> = emptyList()
)
