package com.cn.caltenor.android.home

import com.drake.net.request.BodyRequest

class PostMerchantType1AltBlock(private val activity: ClubDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(balock: BodyRequest) {
        balock.param("merchantId", activity.merchantId)
        // Sends the same parameters as PostMerchantType1Block.
        balock.param("type", "1")
    }
}
