/*
 * Holds one record of author details, content and image fields, and counters; being Serializable,
 * it can pass through Java serialization.
 */
package com.cn.caltenor.base.entity

import java.io.Serializable

data class DynamicListChildModel(
    val age: Int,
    val avatar: String,
    val birthday: String,
    val categoryId: String,
    val codeImage: String,
    val commentCount: Int,
    val content: String,
    val contentImage: String,
    val coverHeight: Int,
    val coverImage: String,
    val coverWidth: Int,
    val createTime: String,
    val deleteStatus: String,
    val essenceStatus: String,
    val id: String,
    var likeCount: Int,
    var isLike: Int ,
    val location: String,
    val postType: Int,
    val sex: Int,
    val shareCount: Int,
    val topStatus: String,
    val topicId: String,
    val topicName: String?,
    val updateTime: String,
    val userId: String,
    val userName: String,
    val viewCount: Int
): Serializable
