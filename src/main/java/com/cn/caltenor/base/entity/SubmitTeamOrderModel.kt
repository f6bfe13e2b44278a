/*
 * Carries a team order's goods, team, merchant, coupon and price fields, all as strings that
 * default to empty.
 */
package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 * Being Serializable, it can go into a Bundle or Intent extra; prices and counts are strings, so
 * callers must parse them.
 */
data class SubmitTeamOrderModel(var clubName: String = "", var goodsImage: String = "", var goodsName: String = "", var goodsPrice: String = "",
                                var buyCount: String = "", var goodsId: String = "", var teamId: String = "", var merchantId: String = "",
                                var teamEndTime: String = "", var teamIntro: String = "", var teamMaxSize: String = "", var teamStartTime: String = "",
                                var userCouponId: String = "", var payPrice: String = "") : Serializable
