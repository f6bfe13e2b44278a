/*
 * Callable request configurator that sends only the model's id as the postMessageId parameter.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.DynamicListChildModel
import com.drake.net.request.BodyRequest

internal class ListItemPostParams(private val model: DynamicListChildModel) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) = request.run {
        param("postMessageId", model.id)
    }
}
