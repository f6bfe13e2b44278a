// Stand-in for the RongCloud IM kit (io.rong.imkit.conversationlist.ConversationListAdapter), not served by any registry: only the members this app calls.
package io.rong.imkit.conversationlist

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.widget.adapter.BaseAdapter

/** Rows drawn by the providers of RongConfigCenter.conversationListConfig(). */
open class ConversationListAdapter : BaseAdapter<BaseUiConversation>() {
    init {
        mProviderManager = RongConfigCenter.conversationListConfig().providerManager
    }
}
