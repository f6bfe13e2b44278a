// Stand-in for the RongCloud IM kit (io.rong.imkit.IMCenter), not served by any registry: only the members this app calls.
package io.rong.imkit

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class IMCenter private constructor() {
    companion object {
        private val instance = IMCenter()

        @JvmStatic
        fun getInstance() = instance
    }

    /** Removes the conversation from the list; the callback gets whether there was one. */
    fun removeConversation(type: Conversation.ConversationType, targetId: String?, callback: RongIMClient.ResultCallback<Boolean>?) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback)
    }
}
