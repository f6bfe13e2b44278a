// Stand-in for the RongCloud IM kit (io.rong.imkit.model.UiMessage), not served by any registry: only the members this app calls.
package io.rong.imkit.model

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo

/** A message as the chat screen shows it, with its sender's info. */
class UiMessage(val message: Message) {
    val content: MessageContent?
        get() = message.content

    /** Attached info first, then the current user's own info for their messages, then the cache; else the bare id. */
    val userInfo: UserInfo by lazy {
        val client = RongIMClient.getInstance()
        val senderId = message.senderUserId
        message.content?.userInfo
            ?: (if (senderId != null && senderId == client.currentUserId) client.currentUserInfo else null)
            ?: RongUserInfoManager.getInstance().getUserInfo(senderId)
            ?: UserInfo(senderId, senderId, null)
    }
}
