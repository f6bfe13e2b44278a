/*
 * Adds the activity's merchantId and requests the first page, with a page size of 2.
 */
package com.cn.caltenor.android.home

import com.drake.net.request.BodyRequest

class PostMerchantPageBlock(private val activity: ClubDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("merchantId", activity.merchantId)
        request.param("pageNo", "1")
        request.param("pageSize", 2)
    }
}
