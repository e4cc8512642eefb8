package com.pridalor.coindetail.model.entity

/**
 * 币种 FAQ: questions with their answers; link opens further reading. isSelect is the row's
 * unfolded state on screen, not server data.
 */
data class ConFaq(var list: List<Item> = arrayListOf()) {
    data class Item(
        var title: String = "",
        var content: String = "",
        var link: String = "",
        var isSelect: Boolean = false
    )
}
