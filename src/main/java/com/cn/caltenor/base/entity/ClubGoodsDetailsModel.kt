/*
 * Holds one goods item's detail fields as a data class with no logic beyond the generated equals,
 * hashCode, toString and copy.
 */
package com.cn.caltenor.base.entity

/**
 * Only collectStatus has a default (0); price and originalPrice are var, so they can be changed
 * after construction.
 */
data class ClubGoodsDetailsModel(
    val collectStatus: Int=0,
    val buyCount: Int,
    val buyNotice: String,
    val categoryId: String,
    val detailImg: List<Any>?,
    val evaluationNum: Int,
    val goodsImage: String,
    val goodsName: String,
    val id: String,
    val limitCount: Int,
    val monthlySales: Int,
    val discount: String,
    val merchantId: String,
    val merchantName: String,
    var originalPrice: String,
    var price: String,
    val surplusCount: Int,
    val totalCount: Int,
    val viewCount: Int,
    val createTime: String,
    val distance: String,
    val peopleLeast: Int,
    val saleType: Int,
    val sort: Int,
    val status: Int,
    val updateTime: String,
    val score: Float,
    val needReserve: Int
)
