/*
 * Groups income entries under one date string.
 */
package com.cn.caltenor.base.entity

data class IncomeModel(
    val date: String,
    val incomes: List<IncomeListModel>
)
