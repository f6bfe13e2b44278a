package com.cn.caltenor.base.entity

/**
 * unreadCount defaults to 0 when omitted; latestMessage and createTime may be null.
 */
data class DynamicMessageCountModel(
    val unreadCount: Int = 0,
    val latestMessage: String?,
    val createTime: String?
)
