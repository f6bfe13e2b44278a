/*
 * Adds the activity's merchantId, read when invoked, and the fixed type "1" to a request.
 */
package com.cn.caltenor.android.home

import com.drake.net.request.BodyRequest

class PostMerchantType1Block(private val activity: ClubDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("merchantId", activity.merchantId)
        request.param("type", "1")

    }
}
