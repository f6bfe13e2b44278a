/*
 * Request-body builder that adds only the activity's post id, read when the request is built.
 */
package com.cn.caltenor.android.community

import com.drake.net.request.BodyRequest

private class DynamicIdBodyBuilder(
    private val activity: DynamicDetailsActivity,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // 动态id
        request.param("postMessageId", activity.dynamicId)
    }
}
