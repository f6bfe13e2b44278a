/*
 * Mutable holder for a group invitation's name, group id and introduction text.
 */
package com.cn.caltenor.base.entity

data class GroupInviteJoinMessageModel(
    var name: String,
    var group_id: String, // 群id
    var introduce: String,
)
