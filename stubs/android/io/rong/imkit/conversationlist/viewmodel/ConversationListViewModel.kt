// Stand-in for the RongCloud IM kit (io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel), not served by any registry:
// only the members this app calls.
package io.rong.imkit.conversationlist.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.model.NoticeContent
import io.rong.imkit.model.RefreshEvent
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo

/** The signed-in user's conversations, kept current as messages, removals and user/group info change. */
class ConversationListViewModel(application: Application) : AndroidViewModel(application) {
    private val conversations = MutableLiveData<List<BaseUiConversation>>()
    private val notice = MutableLiveData<NoticeContent>()
    private val refreshEvent = MutableLiveData<RefreshEvent>()

    val conversationListLiveData: LiveData<List<BaseUiConversation>> get() = conversations
    val noticeContentLiveData: LiveData<NoticeContent> get() = notice
    val refreshEventLiveData: LiveData<RefreshEvent> get() = refreshEvent

    private val onChange = { getConversationList(false, false) }
    private val onStatus = RongIMClient.ConnectionStatusListener { notice.postValue(noticeFor(it)) }
    private val onUserData = object : RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(info: UserInfo) = onChange()
        override fun onGroupUpdate(group: Group) = onChange()
        override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo) {}
    }

    init {
        val client = RongIMClient.getInstance()
        client.addChangeListener(onChange)
        client.addStatusObserver(onStatus)
        RongUserInfoManager.getInstance().addUserDataObserver(onUserData)
        notice.postValue(noticeFor(client.status))
    }

    /** A banner while the IM is not connected. */
    private fun noticeFor(status: ConnectionStatus) = when (status) {
        ConnectionStatus.CONNECTED -> NoticeContent(null, false, 0)
        ConnectionStatus.CONNECTING -> NoticeContent("连接中...", true, 0)
        else -> NoticeContent("连接已断开", true, 0)
    }

    /**
     * Loads the whole list (there are no pages), titled and pictured from the user/group info cache. [loadMore]
     * ends with a LoadFinish event, a manual refresh ([isEventManual]) with RefreshFinish.
     */
    fun getConversationList(loadMore: Boolean, isEventManual: Boolean) {
        val context = getApplication<Application>()
        val users = RongUserInfoManager.getInstance()
        conversations.postValue(RongIMClient.getInstance().conversationList().map { conversation ->
            if (conversation.conversationType == Conversation.ConversationType.GROUP) {
                val group = users.getGroupInfo(conversation.targetId)
                conversation.conversationTitle = group?.name ?: conversation.targetId
                conversation.portraitUrl = group?.portraitUri?.toString()
            } else {
                val user = users.getUserInfo(conversation.targetId)
                conversation.conversationTitle = user?.name ?: conversation.targetId
                conversation.portraitUrl = user?.portraitUri?.toString()
            }
            BaseUiConversation(context, conversation)
        })
        if (loadMore) {
            refreshEvent.postValue(RefreshEvent(RefreshState.LoadFinish))
        } else if (isEventManual) {
            refreshEvent.postValue(RefreshEvent(RefreshState.RefreshFinish))
        }
    }

    /** The in-process IM posts no system notifications, so there are none to clear. */
    fun clearAllNotification() {}

    override fun onCleared() {
        val client = RongIMClient.getInstance()
        client.removeChangeListener(onChange)
        client.removeStatusObserver(onStatus)
        RongUserInfoManager.getInstance().removeUserDataObserver(onUserData)
    }
}
