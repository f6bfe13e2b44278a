/*
 * Serializable data class grouping a category's optional child goods list with team pricing
 * fields.
 */
package com.cn.caltenor.base.entity

import java.io.Serializable

data class ClubGoodsModel(
    val categoryName:String,
    val itemVos: List<ClubGoodsChildModel>?,
    val peopleLeast: Int?,
    val teamPrice: String,
    val teamGoodsId:String
):Serializable
