package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 *@Description:用户模型
 */
data class UserModel(
    var id: String = "",//用户Id
    var showId: String = "",//显示Id
    var mobile: String = "",//手机号
    var userName: String = "",//用户名
    var sex: Int = 0,// 性别
    var age: Int = 0,//年龄
    var birthday: String = "",//生日
    var categoryTagList: MutableList<CategoryTagModel>?,//标签列表
    var avatar: String?,//头像
    var invitationCode: String = "",//邀请码
    var introduction: String = "",//简介
    var autherized: String?,
    var progress: Int = 0,//进度
    var province: String = "",//省
    var city: String = "",//城市
    var storeManager: Boolean = false,//是否是门店经理 默认不是
    var stores: MutableList<ClubModel>?,//门店列表
    var merchantId: String = "",//商户Id
    var merchantName: String = "",//商户名称
    var merchantImage: String = "",//商户图片
    var alipayAccount: String? = "",//支付宝账户
    var realName: String? = ""//真实姓名
) : Serializable
