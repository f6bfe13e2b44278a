// Stand-in for the RongCloud IM kit (io.rong.imkit.conversation.ConversationFragment), not served by any registry:
// the chat screen, the conversation's messages drawn by the registered message providers, and an input bar.
package io.rong.imkit.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.widget.adapter.BaseAdapter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.TextMessage
import io.rong.imlib.model.UserInfo

/**
 * Shows the conversation named by the "targetId" and "ConversationType" (or "conversationType") extras of its
 * arguments or, failing those, of its activity's intent.
 */
open class ConversationFragment : Fragment() {
    private var type = Conversation.ConversationType.NONE
    private var targetId = ""
    private lateinit var list: RecyclerView
    private val adapter = MessageAdapter()
    private val onChange = { refresh() }
    // Info refreshes may come from any thread, so the reload is posted to the UI thread.
    private val onUserData = object : RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(info: UserInfo) = postRefresh()
        override fun onGroupUpdate(group: Group) = postRefresh()
        override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo) = postRefresh()
    }

    private class MessageAdapter : BaseAdapter<UiMessage>() {
        init {
            mProviderManager = RongConfigCenter.conversationConfig().messageProviderManager()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        readConversation()
        val context = requireContext()
        list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@ConversationFragment.adapter
        }
        val extension = RongExtension(context)
        extension.onSend = { send(it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(extension, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun readConversation() {
        val extras = arguments?.takeIf { it.containsKey(RouteUtils.TARGET_ID) } ?: activity?.intent?.extras
        targetId = extras?.getString(RouteUtils.TARGET_ID) ?: ""
        val typeName = extras?.getString(RouteUtils.CONVERSATION_TYPE) ?: extras?.getString("conversationType") ?: ""
        type = Conversation.ConversationType.values()
            .firstOrNull { it.getName().equals(typeName, true) || it.name.equals(typeName, true) }
            ?: Conversation.ConversationType.NONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RongIMClient.getInstance().addChangeListener(onChange)
        RongUserInfoManager.getInstance().addUserDataObserver(onUserData)
        refresh()
    }

    override fun onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(onChange)
        RongUserInfoManager.getInstance().removeUserDataObserver(onUserData)
        super.onDestroyView()
    }

    private fun postRefresh() {
        view?.post { refresh() }
    }

    /** Reloads the messages, marks them read and scrolls to the newest. */
    private fun refresh() {
        if (view == null) return
        val client = RongIMClient.getInstance()
        adapter.setDataCollection(client.historyMessages(type, targetId).map { UiMessage(it) })
        client.clearMessagesUnreadStatus(type, targetId)
        if (adapter.itemCount > 0) list.scrollToPosition(adapter.itemCount - 1)
    }

    private fun send(text: String) {
        val message = Message.obtain(targetId, type, TextMessage.obtain(text))
        RongIMClient.getInstance().sendMessage(message, null, null, object : RongIMClient.ISendMessageCallback {
            override fun onAttached(message: Message) {}
            override fun onSuccess(message: Message) {}
            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                context?.let { Toast.makeText(it, "发送失败", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /** Returns whether the fragment handled the back action; it has no panel to close, so it never does. */
    open fun onBackPressed() = false
}
