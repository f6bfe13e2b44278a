// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.Conversation), not served by any registry: only the members this app calls.
package io.rong.imlib.model

class Conversation {
    var conversationType = ConversationType.NONE
    var targetId = ""
    var conversationTitle: String? = null
    var portraitUrl: String? = null
    var unreadMessageCount = 0
    var sentTime = 0L
    var isTop = false
    var latestMessage: MessageContent? = null

    enum class ConversationType(private val value: Int, private val typeName: String) {
        NONE(0, "none"),
        PRIVATE(1, "private"),
        GROUP(3, "group"),
        CHATROOM(4, "chatroom"),
        CUSTOMER_SERVICE(5, "customer_service"),
        SYSTEM(6, "system");

        fun getValue() = value

        /** Lower-case name, e.g. "private"; also the ConversationType extra RouteUtils passes. */
        fun getName() = typeName
    }
}
