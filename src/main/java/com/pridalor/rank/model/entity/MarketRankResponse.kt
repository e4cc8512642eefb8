package com.pridalor.rank.model.entity

import com.xh.lib.httplib.entity.HttpResponse

/**
 * 榜单接口的返回：HttpResponse 信封，data 为 [MarketData]，调用方按 [result] 读取。
 */
class MarketRankResponse : HttpResponse<MarketData>() {
    val result: MarketData?
        get() = data
}
