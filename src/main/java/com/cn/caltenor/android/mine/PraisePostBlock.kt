/*
 * Fills a request body for a praise toggle with the post's id, type "0" and a status taken from
 * the praise view.
 */
package com.cn.caltenor.android.mine

import android.widget.TextView
import com.cn.caltenor.base.entity.DynamicListChildModel
import com.drake.net.request.BodyRequest

class PraisePostBlock(private val model: DynamicListChildModel, private val tvPraise:TextView) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("postMessageId", model.id)
        request.param("type", "0")
        // A selected tvPraise sends "0" and an unselected one sends "1", the reverse of
        // LikeStatusPostBlock's mapping.
        request.param("status", if (tvPraise.isSelected) "0" else "1")
    }
}
