/*
 * Holds a date string together with the withdrawal records listed under it.
 */
package com.cn.caltenor.base.entity

data class WithdrawalHistoryModel(
    val date: String,
    val withdrawals: List<WithdrawalHistoryListModel>
)
