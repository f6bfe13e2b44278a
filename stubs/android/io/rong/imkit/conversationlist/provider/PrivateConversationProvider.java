// Stand-in for the RongCloud IM kit (io.rong.imkit.conversationlist.provider.PrivateConversationProvider), not served by any registry:
// only the members this app calls.
package io.rong.imkit.conversationlist.provider;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

/** The row provider for one-to-one conversations. */
public class PrivateConversationProvider extends BaseConversationProvider {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return item.mCore.getConversationType() == Conversation.ConversationType.PRIVATE;
    }
}
