package com.cn.caltenor.android.home

import com.drake.net.request.BodyRequest

class PostMerchantPageBlock(private val activity: ClubDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(balock: BodyRequest) {
        balock.param("merchantId", activity.merchantId)
        // Always requests the first page, at most two items.
        balock.param("pageNo", "1")
        balock.param("pageSize", 2)
    }
}
