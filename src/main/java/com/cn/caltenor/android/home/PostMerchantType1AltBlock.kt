/*
 * Adds the activity's merchantId with type set to "1", the same parameters PostMerchantType1Block
 * sets.
 */
package com.cn.caltenor.android.home

import com.drake.net.request.BodyRequest

class PostMerchantType1AltBlock(private val activity: ClubDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("merchantId", activity.merchantId)
        request.param("type", "1")
    }
}
