// Stand-in for the RongCloud IM kit's built-in message providers (io.rong.imkit.conversation.messgelist.provider), not served by any registry:
// text messages, and a fallback for content no provider claims.
package io.rong.imkit.conversation.messgelist.provider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.TextView
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.TextMessage

/** A plain bubble: blue for the user's own messages, white for others'. */
class TextMessageItemProvider : BaseMessageItemProvider<TextMessage>() {
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int) = bubble(parent)

    override fun bindMessageContentViewHolder(
        holder: ViewHolder, parentHolder: ViewHolder, content: TextMessage, uiMessage: UiMessage,
        position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>
    ) {
        val sent = uiMessage.message.messageDirection == Message.MessageDirection.SEND
        val text = holder.itemView as TextView
        text.text = content.content
        text.setTextColor(if (sent) Color.WHITE else Color.BLACK)
        (text.background as GradientDrawable).setColor(if (sent) 0xFF478BFF.toInt() else Color.WHITE)
    }

    override fun onItemClick(
        holder: ViewHolder, content: TextMessage, uiMessage: UiMessage, position: Int,
        list: List<UiMessage>, listener: IViewProviderListener<UiMessage>
    ) = false

    override fun isMessageViewType(messageContent: MessageContent?) = messageContent is TextMessage

    override fun getSummarySpannable(context: Context, content: TextMessage): Spannable = SpannableString(content.content ?: "")
}

/** Claims whatever no other provider does, so every stored message gets a row. */
class UnknownMessageItemProvider : BaseMessageItemProvider<MessageContent>() {
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int) = bubble(parent)

    override fun bindMessageContentViewHolder(
        holder: ViewHolder, parentHolder: ViewHolder, content: MessageContent, uiMessage: UiMessage,
        position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>
    ) {
        (holder.itemView as TextView).text = SUMMARY
    }

    override fun onItemClick(
        holder: ViewHolder, content: MessageContent, uiMessage: UiMessage, position: Int,
        list: List<UiMessage>, listener: IViewProviderListener<UiMessage>
    ) = false

    override fun isMessageViewType(messageContent: MessageContent?) = true

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable = SpannableString(SUMMARY)

    private companion object {
        const val SUMMARY = "[暂不支持的消息]"
    }
}

private fun bubble(parent: ViewGroup): ViewHolder {
    val context = parent.context
    val density = context.resources.displayMetrics.density
    val text = TextView(context).apply {
        textSize = 15f
        maxWidth = (240 * density).toInt()
        setPadding((12 * density).toInt(), (8 * density).toInt(), (12 * density).toInt(), (8 * density).toInt())
        background = GradientDrawable().apply {
            cornerRadius = 12 * density
            setColor(Color.WHITE)
        }
    }
    return ViewHolder(context, text)
}
