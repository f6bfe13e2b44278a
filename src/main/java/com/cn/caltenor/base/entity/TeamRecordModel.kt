/*
 * Holds one team record with merchant, time window, head counts, members and an optional captain,
 * and is Serializable.
 */
package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 * users and captain may be null, and only captain and isOpen can be reassigned.
 */
data class TeamRecordModel(
    val categoryName: String,
    val endTime: String,
    val goodsImage: String,
    val maxPeopleCount: String,
    val merchantId: String,
    val merchantName: String,
    val peopleCount: Int,
    val startTime: String,
    val teamIntro: String,
    val chatGroupId: String,
    val status: Int,
    val users: List<TeamRecordUserModel>?,
    var captain : TeamRecordUserModel?,
    var isOpen: Boolean
) : Serializable
