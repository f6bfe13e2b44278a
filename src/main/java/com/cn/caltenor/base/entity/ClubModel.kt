package com.cn.caltenor.base.entity

/**
 * @Description: 俱乐部等数据分页集合
 */
data class ClubModel(
    val current: Int=0,
    val hitCount: Boolean=false,
    val pages: Int=0,
    val records: List<ClubListModel>?,
    val searchCount: Boolean=false,
    val size: Int=0,
    val total: Int=0
)
