package com.cn.caltenor.base.entity

/**
 * @description  : 说明  产品分类
 *
 */
data class CategoryListModel(
    var id: String,
    var categoryName: String = "",
    var categoryIcon: String = "",
    var children: MutableList<CategoryListModel> = mutableListOf(),
    var description:String="",
    var keyword:String="",
)
