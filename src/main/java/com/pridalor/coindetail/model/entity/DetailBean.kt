package com.pridalor.coindetail.model.entity

/**
 * One tag of the special section.
 */
data class DetailBean(var name: String = "")
