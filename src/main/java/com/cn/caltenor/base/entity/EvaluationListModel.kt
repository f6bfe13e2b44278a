package com.cn.caltenor.base.entity

/**
 * score is fractional; showId is typed Any, so check its type before use.
 */
data class EvaluationListModel(
    val anonymousStatus: Int,
    val avatar: String,
    val content: String,
    val contentImage: String,
    val coverHeight: Int,
    val coverImage: String,
    val coverWidth: Int,
    val createTime: String,
    val goodsId: String,
    val id: String,
    val merchantId: String,
    val postType: Int,
    val score: Float,
    val showId: Any,
    val status: Int,
    val userId: String,
    val userName: String
)
