package com.pridalor.coindetail.model.entity

/**
 * 持仓机构: one page of the institutions holding the coin, out of total.
 */
data class AgencyBean(var total: Int = 0, var list: List<Agency> = arrayListOf()) {
    data class Agency(var name: String = "", var amount: Double = 0.0)
}
