// Stand-in for the RongCloud IM kit (io.rong.imkit.config.RongConfigCenter), not served by any registry: only the members this app calls.
package io.rong.imkit.config

object RongConfigCenter {
    private val conversationConfig = ConversationConfig()
    private val conversationListConfig = ConversationListConfig()

    @JvmStatic
    fun conversationConfig() = conversationConfig

    @JvmStatic
    fun conversationListConfig() = conversationListConfig
}
