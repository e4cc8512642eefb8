package com.pridalor.coindetail.model.entity

/**
 * 公告 / 事件. Times are Unix seconds; type 1 marks an item taken from the front-line feed.
 */
data class Announce(
    var createtime: Long = 0,
    var updatetime: Long = 0,
    var content: String = "",
    var link: String = "",
    var id: String = "",
    var type: Int = 0
)
