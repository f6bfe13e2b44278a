/*
 * Immutable payment record pairing a goods code and pay body with a WxPayInfo; unlike OrderModel,
 * it is not Serializable.
 */
package com.cn.caltenor.base.entity

data class PayInfoModel(
        val goodsCode:String,
        val payBody:String,
        val wxPayInfo:WxPayInfo
)
