package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 * Java serialization also writes each UserModel in users, so those objects must be Serializable or
 * writing fails.
 */
data class ClubGoodsChildModel(
    val users: List<UserModel>?,
    val currentTeamSize: Int?,
    val discount: Double,
    val goodsImage: String,
    val goodsName: String,
    val merchantName: String = "",
    val id: String,
    val teamId: String,
    val maxTeamSize: Int,
    // 销量
    val monthlySales: Int,
    val originalPrice: Double,
    val price: Double,
    val teamEndTime: String,
    val teamIntro: String,
    val needReserve: Int,
    val teamStartTime: String,
    val chatGroupId: String?
) : Serializable {
    // Set by a club page on the row of its team list that shows as selected.
    var isSelected: Boolean = false
}
