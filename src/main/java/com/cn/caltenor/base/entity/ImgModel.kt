/*
 * Immutable image record with its URL, linked object id and type, sort order, status and string
 * timestamps.
 */
package com.cn.caltenor.base.entity

data class ImgModel(
    val createTime: String,
    val id: String,
    val objectId: String,
    val objectType: Int,
    val sort: Int,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val url: String
)
