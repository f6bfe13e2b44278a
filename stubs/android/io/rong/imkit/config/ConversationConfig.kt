// Stand-in for the RongCloud IM kit (io.rong.imkit.config.ConversationConfig), not served by any registry: only the members this app calls.
package io.rong.imkit.config

import android.content.Context
import android.text.Spannable
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.UnknownMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ProviderManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/** The chat screen's message providers: the app's, then the built-in text and fallback ones. */
class ConversationConfig internal constructor() {
    private val messageProviders = ArrayList<BaseMessageItemProvider<*>>()
    private val defaultProviders = listOf(TextMessageItemProvider(), UnknownMessageItemProvider())

    fun addMessageProvider(provider: BaseMessageItemProvider<*>) {
        messageProviders.add(provider)
    }

    private fun providers() = messageProviders + defaultProviders

    internal fun messageProviderManager() = ProviderManager<UiMessage>(providers())

    /** The list preview of [content], from the provider that draws it. */
    @Suppress("UNCHECKED_CAST")
    internal fun getSummary(context: Context, content: MessageContent?): Spannable? {
        if (content == null) return null
        val item = UiMessage(Message.obtain("", Conversation.ConversationType.NONE, content))
        val provider = providers().first { it.isItemViewType(item) } as BaseMessageItemProvider<MessageContent>
        return provider.getSummarySpannable(context, content)
    }
}
