/*
 * Fills the share request with the model's id as postMessageId, or null without a model.
 */
package com.cn.caltenor.android.community

import com.drake.net.request.BodyRequest

class SharePostBody(private val activity: DynamicDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("postMessageId", activity.model?.id)
    }
}
