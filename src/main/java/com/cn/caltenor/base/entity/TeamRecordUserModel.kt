package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 *
 *
 * 车队队员model
 *
 *
 */
data class TeamRecordUserModel(
    val userId :String,
    val type : Int,
    val avatar: String = "",// 用户头像
    val introduction: String = "",// 个人简介
    val leader: Boolean = false,// 是否是领队
    val sex: Int = 0,
    val birthday: String = "",
    val province: String? = "",// 省
    val city: String? = "",// 市
    val userName: String = "",// 用户名称
    val id: String = "",// 用户ID
) : Serializable
