package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 * 说明 : 订单列表
 */
data class OrderModel(
        //订单编号
        val businessNumber: String,
        //下单时间
        val createTime: String,
        //优惠金额
        val discountPrice: String,
        //商品id
        val goodsId: String,
        //商品名称
        val goodsName: String,
        //商品图片
        val goodsImage: String,
        //购买数量
        val buyCount: Int,
        //订单id
        val id: String,
        //是否可评论 1:可评论 2:不可评论
        val isEvaluate: Int,
        //店铺id
        val merchantId: String,
        //商家名称
        val merchantName: String,
        //订单状态:1-待付款 2-待使用 4-已退款 6-已使用
        val orderStatus: Int,
        //订单类型
        val orderType: Int,
        //支付时间
        val payTime: String,
        //支付金额
        val payment: String="",
        //原价
        val sellingPrice: String,
        //用户id
        val userId: String,
        //优惠券名称
        val couponName: String,
        //优惠券金额
        val discountAmount: String,
        //相同product_id的商品code值，如果相同代表商品通用
        val goodsCode: String,
        //是否通过核销 1：是 0：否
        val isVerify: Int,
        //支付渠道：1-支付宝 2-微信
        val payType: Int?,
        //使用时间
        val useTime: String,
        //是否有优惠券 2有 1 没有
        val userCoupon: Int,
        //有效期至
        val expireTime:String?,
        //到期时间订单状态:2-待使用 的时候需要显示
        val goodsExpireTime: String,
        //是否可退款 1为可退款 0不可退款
        val isAllowRefund: Int
):Serializable
