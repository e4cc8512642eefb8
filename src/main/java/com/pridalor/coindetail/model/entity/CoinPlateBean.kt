package com.pridalor.coindetail.model.entity

/**
 * 板块: a sector the coin belongs to.
 */
data class CoinPlateBean(var code: String = "", var name: String = "")
