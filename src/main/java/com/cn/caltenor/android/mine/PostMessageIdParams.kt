/*
 * Adds the model's id as postMessageId; it fits any BodyRequest.() -> Unit block parameter.
 */
package com.cn.caltenor.android.mine

import com.cn.caltenor.base.entity.DynamicListChildModel
import com.drake.net.request.BodyRequest

internal class PostMessageIdParams(val model: DynamicListChildModel) :
    Function1<BodyRequest, Unit> {
    override operator fun invoke(request: BodyRequest) {
        request.param("postMessageId", model.id)
    }

}
