/*
 * Publishes the text in the content field as a comment on the current dynamic, then fetches the
 * comment list again so the counts and the list show the new state. The list request starts only
 * after the publish await returns, because both calls run in order inside one suspend function.
 * The shared fields replyUserId and replyNickname are sent with the comment and then cleared.
 */
package com.cn.caltenor.android.community

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.DynamicCommentChildModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

//发布评论
suspend fun DynamicDetailsActivity.submitComment(coroutineScope: CoroutineScope) {
    coroutineScope.Post<Any?>("app/post/publishPostMessageComment") {
        param("postMessageId", dynamicId)
        param("content", findViewById<AppCompatEditText>(R.id.et_content).text.toString())
        param("replyUserId", replyUserId)
        param("replyNickname", replyNickname)
    }.await()

    findViewById<AppCompatEditText>(R.id.et_content).setText("")
    findViewById<AppCompatEditText>(R.id.et_content).hint = "请输入内容"
    // Clearing the reply target means the next submit sends empty reply fields.
    replyUserId = ""
    replyNickname = ""
    KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_content))
    //刷新
    val list = coroutineScope.Post<MutableList<DynamicCommentChildModel>?>("app/visitor/post/getPostMessageCommentList") {
        param("postMessageId", dynamicId)
    }.await()
    // A null list skips every UI update, so the old counts stay. A list of 3 shows "评论(3)" in the
    // title and "3" in the header.
    list?.run {
        findViewById<AppCompatTextView>(R.id.tv_comment_num).text = "评论(${list.size})"
        headerView.findViewById<AppCompatTextView>(R.id.tv_comment).text = list.size.toString()
        commentAdapter.setNewInstance(list)
    }
}
