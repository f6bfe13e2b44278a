// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.Message), not served by any registry: only the members this app calls.
package io.rong.imlib.model

/** One message of a conversation; RongIMClient.sendMessage fills in the id, sender and time. */
class Message {
    var messageId = 0
    var conversationType = Conversation.ConversationType.NONE
    var targetId = ""
    var senderUserId: String? = null
    var messageDirection = MessageDirection.SEND
    var sentTime = 0L
    var objectName: String? = null
    var content: MessageContent? = null

    enum class MessageDirection { SEND, RECEIVE }

    companion object {
        @JvmStatic
        fun obtain(targetId: String?, type: Conversation.ConversationType, content: MessageContent?) = Message().also {
            it.targetId = targetId ?: ""
            it.conversationType = type
            it.content = content
        }
    }
}
