package com.cn.caltenor.android.home

import com.drake.net.request.BodyRequest

class PostMerchantType2Block(private val activity: ClubDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(balock: BodyRequest) {
        balock.param("merchantId", activity.merchantId)
        // Differs from PostMerchantType1Block only in sending type "2".
        balock.param("type", "2")
    }
}
