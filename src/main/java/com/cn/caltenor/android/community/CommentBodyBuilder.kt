/*
 * Fills the comment request body from the details screen. It always sends the typed text and the
 * post id. It adds the parent comment id and the receiving user only when both reply fields are
 * non-empty.
 */
package com.cn.caltenor.android.community

import androidx.appcompat.widget.AppCompatEditText
import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest

private class CommentBodyBuilder(
    private val activity: DynamicDetailsActivity,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("content", activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString()) //评论消息
        request.param("postMessageId", activity.dynamicId)  // 评论的动态id
        // If only the nickname is empty, the reply fields are dropped and the request posts a
        // top-level comment.
        if (activity.replyUserId.isNotEmpty() && activity.replyNickname.isNotEmpty()) {  // 回复别人的评论时非空
            request.param("higherCommentId", activity.commentId) // 被回复的评论id
            request.param("receiveUserId", activity.replyUserId) // 接收回复的用户
        }
    }
}
