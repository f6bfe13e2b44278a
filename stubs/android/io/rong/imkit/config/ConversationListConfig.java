// Stand-in for the RongCloud IM kit (io.rong.imkit.config.ConversationListConfig), not served by any registry: only the members this app calls.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;

/** The conversation list's row providers (private chats, then everything else) and click listener. */
public class ConversationListConfig {
    private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();
    private ConversationListBehaviorListener listener;

    ConversationListConfig() {
        providerManager.addProvider(new PrivateConversationProvider());
        providerManager.addProvider(new BaseConversationProvider());
    }

    public ProviderManager<BaseUiConversation> getProviderManager() {
        return providerManager;
    }

    /** Null unless the app set one. */
    public ConversationListBehaviorListener getListener() {
        return listener;
    }

    public void setListener(ConversationListBehaviorListener listener) {
        this.listener = listener;
    }
}
