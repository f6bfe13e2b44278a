/*
 * One income entry: a Double amount, order and merchant ids, merchant name, goods image and string
 * timestamps.
 */
package com.cn.caltenor.base.entity

data class IncomeListModel(
    val createTime: String,
    val goodsImage: String,
    val id: Int,
    val income: Double,
    val merchantId: String,
    val merchantName: String,
    val orderId: String,
    val updateTime: String
)
