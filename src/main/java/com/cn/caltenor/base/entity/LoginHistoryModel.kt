/*
 * Immutable login record holding user id, device info, system version and string timestamps.
 */
package com.cn.caltenor.base.entity

data class LoginHistoryModel(
    val createTime: String,
    val deviceInfo: String,
    val systemVersion: String,
    val updateTime: String,
    val userId: String,
    val id:String
)
