package com.pridalor.coindetail.model.entity

/**
 * 热搜指数: the coin's latest search index points, oldest first.
 */
data class HotsearchIndexBean(var list: List<HeatCoin.Point> = arrayListOf())
