/*
 * Wraps one page of chat rooms with the paging counters around it.
 */
package com.cn.caltenor.base.entity

data class ChatRoomListModel(
    val current: Int = 0,
    val hitCount: Boolean = false,
    val pages: Int = 0,
    val records: List<ChatRoomListChildModel>?,
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
