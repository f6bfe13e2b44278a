/*
 * Adds the activity's merchantId, read at each call, as the request's "id" parameter.
 */
package com.cn.caltenor.android.home

import com.drake.net.request.BodyRequest

class PostIdBlock(private val activity: ClubDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("id", activity.merchantId)
    }
}
