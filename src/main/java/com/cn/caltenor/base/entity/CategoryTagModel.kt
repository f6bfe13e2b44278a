/*
 * Groups a category's id, name and icon with its mutable list of child tags.
 */
package com.cn.caltenor.base.entity

data class CategoryTagModel(
    var categoryId: String = "",
    var categoryName: String = "",
    var categoryIcon: String = "",
    var tags: MutableList<CategoryTagChildModel> = mutableListOf(),
    )
