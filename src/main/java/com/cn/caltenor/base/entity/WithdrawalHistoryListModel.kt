/*
 * Holds one withdrawal record as read-only values: amount, status, failure reason, merchant,
 * target account and times.
 */
package com.cn.caltenor.base.entity

/**
 * Every field is required and non-null, since none has a default value.
 */
data class WithdrawalHistoryListModel(
    val amount: Double,
    val createTime: String,
    val failReason: String,//失败原因
    val id: Int,
    val merchantId: String,
    val merchantName: String,
    val status: Int,
    val tradeId: String,
    val transferAccount: String,
    val type: String,
    val updateTime: String,
    val userId: String
)
