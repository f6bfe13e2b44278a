/*
 * Adds postMessageId, type "0", and a toggled status, which is "1" when the TextView is not yet
 * selected and "0" when it is.
 */
package com.cn.caltenor.android.community

import android.widget.TextView
import com.cn.caltenor.base.entity.DynamicListChildModel
import com.drake.net.request.BodyRequest

internal class ListItemPraiseParams(private val model: DynamicListChildModel, private val tvPraise: TextView) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) = request.run {
        param("postMessageId", model.id)
        param("type", "0")
        param("status", if (!tvPraise.isSelected) "1" else "0")
    }
}
