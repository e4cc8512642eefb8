package com.pridalor.statistics.entity

//本地数据
data class LocalData(var id: Int = 0, var title: String = "", var logo: Int = 0,var type:String="")
