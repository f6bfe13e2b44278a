/*
 * Builds a praise-toggle body for a child comment from its id, type 1, and a status that inverts
 * the icon's current selected state.
 */
package com.cn.caltenor.android.community

import android.widget.TextView
import com.cn.caltenor.base.entity.DynamicCommentChildModel
import com.drake.net.request.BodyRequest

private class PraiseRequestBuilder(
    private val model: DynamicCommentChildModel, // 动态子评论数据实体类
    private val tvPraise: TextView // 点赞图标
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("postMessageId", model.id) // 消息id
        request.param("type", "1") // 类型1=点赞
        // For example, a selected (already praised) icon sends 0 to cancel, and an unselected one
        // sends 1.
        request.param("status", if (tvPraise.isSelected) "0" else "1")  // 0取消点赞 1点赞
    }
}
