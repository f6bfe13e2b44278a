// Stand-in for the RongCloud IM kit (io.rong.imkit.conversationlist.model.BaseUiConversation), not served by any registry: only the members this app calls.
package io.rong.imkit.conversationlist.model

import android.content.Context
import android.text.Spannable
import io.rong.imkit.config.RongConfigCenter
import io.rong.imlib.model.Conversation

/** A conversation as the list shows it, with the preview of its latest message. */
open class BaseUiConversation(context: Context, conversation: Conversation) {
    @JvmField
    var mCore: Conversation = conversation

    @JvmField
    var mConversationContent: Spannable? = RongConfigCenter.conversationConfig().getSummary(context, conversation.latestMessage)
}
