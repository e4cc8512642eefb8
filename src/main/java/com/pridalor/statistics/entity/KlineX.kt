package com.pridalor.statistics.entity

//市值K线数据点
data class KlineX(val maketcap_value: Double, val tickertime: Int)
