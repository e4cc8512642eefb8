package com.pridalor.coindetail.model.entity

/**
 * 持币地址: one page of the coin's holders on a chain, out of total. percent is the share of supply.
 */
data class Holder(var total: Int = 0, var list: List<Item> = arrayListOf()) {
    data class Item(var address: String = "", var amount: Double = 0.0, var percent: Double = 0.0)
}
