package com.cn.caltenor.base.entity

/**
 *
 *
 * 车队邀请入队
 *
 *
 */
data class TeamInviteJoinMessageModel(
    var name: String,
    var time: String,
    var introduce: String,
    var merchant_id: String // 商家ID
)
