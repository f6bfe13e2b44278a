package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 * @description  : 说明  分类标签，规格，属性二级数据
 *
 */
data class CategoryTagChildModel(
    var id: String = "",//标签id
    var categoryId:String="",//分类id
    var tagName: String = "",//标签名字
    var checked: Boolean = false,
): Serializable
