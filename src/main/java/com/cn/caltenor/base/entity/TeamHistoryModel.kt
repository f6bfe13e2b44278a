package com.cn.caltenor.base.entity

//拼团记录
data class TeamHistoryModel(val categoryId: String, val categoryName: String, val icon: String, val count: String) : java.io.Serializable
