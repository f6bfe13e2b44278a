// Stand-in for the RongCloud IM kit (io.rong.imkit.config.ConversationListBehaviorListener), not served by any registry: only the members this app calls.
package io.rong.imkit.config

import android.content.Context
import android.view.View
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation

/** Lets the app take over clicks in the conversation list; returning true consumes the click. */
interface ConversationListBehaviorListener {
    fun onConversationClick(context: Context, view: View, conversation: BaseUiConversation): Boolean
    fun onConversationPortraitClick(context: Context, type: Conversation.ConversationType, targetId: String): Boolean
    fun onConversationPortraitLongClick(context: Context, type: Conversation.ConversationType, targetId: String): Boolean
}
