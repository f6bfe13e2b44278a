package com.cn.caltenor.android.message

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Sends the join request for the chat room, then closes the details screen
suspend fun CoroutineScope.joinChatRoom(activity: ChatRoomDetailsActivity) {
    Post<Any?>("app/chatRoom/join") {
        json("chatRoomId" to activity.id)
    }.await().apply {
        // Toast and finish run only after the request is awaited, so the screen stays open while
        // it is pending.
        ToastUtils.showLong("申请成功")
        activity.finish()
    }
}
