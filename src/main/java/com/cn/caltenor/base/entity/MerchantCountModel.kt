/*
 * Bundles three integer counts, each paired with a Double growth rate; every field defaults to
 * zero.
 */
package com.cn.caltenor.base.entity

data class MerchantCountModel(
    val buyCount: Int = 0,
    val buyGrowthRate: Double = 0.0,
    val consumeAmount: Int = 0,
    val consumeGrowthRate: Double = 0.0,
    val viewCount: Int = 0,
    val viewGrowthRate: Double = 0.0
)
