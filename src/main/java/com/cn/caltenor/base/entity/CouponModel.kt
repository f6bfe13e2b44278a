/*
 * Carries one coupon's data for a multi-type list; every field has a zero or empty-string default,
 * so an instance can be built with any subset of values.
 */
package com.cn.caltenor.base.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only available, couponsName and itemType are var, so only these can be reassigned after
 * construction.
 */
data class CouponModel(
    var available: Int = 0,// 状态
    val couponsContext: String = "",
    var couponsName: String = "",// 优惠卷名称
    val couponsPrice: Double = 0.0,//优惠卷价格
    val couponsRemark: String = "",
    val couponsStatus: String = "",
    val couponsType: Int = 0, //类型
    val createTime: String = "",
    val id: String = "",// 优惠劵id
    val isDelete: String = "",// 是否删除
    val rangePrice: Double = 0.0,
    val receiveEndTime: String = "",
    val receiveStartTime: String = "",
    val sellCount: Int = 0,// 数量
    val totalCount: Int = 0,
    val updateTime: String = "",
    val useDays: Int = 0,
    val useEndTime: String = "",
    val useScope: String = "",
    val useStartTime: String = "",
    val userCouponsId: String = "",// 我的优惠卷id
    override var itemType: Int = 0,
) : MultiItemEntity
