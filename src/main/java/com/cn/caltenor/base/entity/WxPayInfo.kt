/*
 * Bundles seven string fields, from app id and prepay id to signature and timestamp, all kept as
 * text.
 */
package com.cn.caltenor.base.entity

data class WxPayInfo(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
