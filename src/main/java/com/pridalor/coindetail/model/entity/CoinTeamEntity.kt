package com.pridalor.coindetail.model.entity

/**
 * 团队: the coin's team members.
 */
data class CoinTeamEntity(var list: List<Member> = arrayListOf()) {
    data class Member(var name: String = "", var position: String = "")
}
