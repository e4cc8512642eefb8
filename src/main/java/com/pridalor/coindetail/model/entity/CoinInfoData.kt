package com.pridalor.coindetail.model.entity

/**
 * 币种详情: announcements, the special (tagged) section, the trading pair, the ICO and the data
 * declaration. special, pair and ico are null when the coin has none.
 */
data class CoinInfoData(
    var announce: List<Announce> = arrayListOf(),
    var special: Special? = null,
    var pair: Pair? = null,
    var ico: Ico? = null,
    var declare: String = ""
) {
    data class Special(
        var identy: String = "",
        var explain: String = "",
        var detail: List<DetailBean> = arrayListOf()
    )

    data class Pair(var code: String = "", var symbol: String = "")

    /**
     * starttime and endtime are Unix seconds.
     */
    data class Ico(var starttime: Long = 0, var endtime: Long = 0, var price: Double = 0.0)
}
