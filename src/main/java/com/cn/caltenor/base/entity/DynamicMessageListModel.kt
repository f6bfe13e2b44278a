package com.cn.caltenor.base.entity

/**
 * Only comment, id and image may be null; every other field is required.
 */
data class DynamicMessageListModel(
    val comment: String?,
    val id: String?,
    val image: String?,
    val message: String,
    val receiveAvatar: String,
    val receiveUserId: String,
    val receiveUserName: String,
    val sendAvatar: String,
    val sendUserId: String,
    val sendUserName: String,
    val createTime: String,
    val content: String
)
