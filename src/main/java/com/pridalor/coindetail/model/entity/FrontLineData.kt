package com.pridalor.coindetail.model.entity

/**
 * 一线快讯: one item of a coin's front-line feed. createtime is Unix seconds.
 */
data class FrontLineData(
    var id: Long = 0,
    var createtime: Long = 0,
    var content: String = "",
    var link: String = ""
)
