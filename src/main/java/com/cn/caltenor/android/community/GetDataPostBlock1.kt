/*
 * Adds the activity's dynamicId as the postMessageId parameter. The id is read when the block
 * runs, not when it is created.
 */
package com.cn.caltenor.android.community

import com.drake.net.request.BodyRequest

internal class GetDataPostBlock1(private val activity: DynamicDetailsActivity) :
    (BodyRequest) -> Unit {
    override fun invoke(bodyRequest: BodyRequest) {
        bodyRequest.param("postMessageId", activity.dynamicId)
    }
}
