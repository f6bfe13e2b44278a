// Stand-in for the RongCloud IM kit (io.rong.imkit.conversationlist.model.GatheredConversation), not served by any registry: only the members this app calls.
package io.rong.imkit.conversationlist.model

import android.content.Context
import io.rong.imlib.model.Conversation

/** One row standing for all conversations of [mGatheredType]; the in-process list gathers none. */
class GatheredConversation(context: Context, conversation: Conversation, gatheredType: Conversation.ConversationType) :
    BaseUiConversation(context, conversation) {
    @JvmField
    var mGatheredType: Conversation.ConversationType = gatheredType
}
