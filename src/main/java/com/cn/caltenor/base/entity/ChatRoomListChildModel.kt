/*
 * Describes one chat room with its display text, counts and integer status flags.
 */
package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 * Implements java.io.Serializable so an instance can go through Java object serialization, since
 * every field here is a String or Int.
 */
data class ChatRoomListChildModel(
val categoryId: String,
val createTime: String,
val id: String,
val joinStatus: Int,
val needCheck: Int,
val officialRoom: Int,
val peopleNum: Int,
val remark: String,
val roomIcon: String,
val roomImage: String,
val roomIntro: String,
val roomName: String,
val roomStatus: Int,
val sort: Int,
val updateTime: String,
val userId: String
) : Serializable
