/*
 * Holds a chat group's name, optional avatar and its start and end times as strings.
 */
package com.cn.caltenor.base.entity

data class ChatGroupInfoModel(
    val avatar: String?,
    val endTime: String,
    val name: String,
    val startTime: String
)
