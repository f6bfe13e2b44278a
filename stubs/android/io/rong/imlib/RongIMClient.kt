// Stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient), not served by any registry: only the members this app calls,
// over an in-process IM that keeps each user's conversations and messages in memory, as the IM cloud does (there is no server).
package io.rong.imlib

import android.os.Handler
import android.os.Looper
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.TextMessage
import io.rong.imlib.model.UserInfo
import java.util.concurrent.CopyOnWriteArrayList

class RongIMClient private constructor() {

    abstract class ConnectCallback {
        abstract fun onSuccess(userId: String)
        abstract fun onError(e: ConnectionErrorCode)
        abstract fun onDatabaseOpened(code: DatabaseOpenStatus)
    }

    abstract class ResultCallback<T> {
        abstract fun onSuccess(t: T)
        abstract fun onError(e: ErrorCode)
    }

    interface ISendMessageCallback {
        fun onAttached(message: Message)
        fun onSuccess(message: Message)
        fun onError(message: Message, errorCode: ErrorCode)
    }

    enum class ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT }

    enum class DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    enum class ErrorCode { NOT_CONNECTED, PARAMETER_ERROR, UNREGISTERED_MESSAGE_TYPE }

    fun interface ConnectionStatusListener {
        fun onChanged(status: ConnectionStatus)

        enum class ConnectionStatus { CONNECTED, CONNECTING, UNCONNECTED, SIGN_OUT, KICKED_OFFLINE_BY_OTHER_CLIENT }
    }

    private val main = Handler(Looper.getMainLooper())
    private val messageTypes = HashMap<Class<out MessageContent>, MessageTag>()
    /** The signed-in user's conversations and messages; [stores] holds every user's, as the IM cloud keeps them. */
    private var conversations = LinkedHashMap<String, Conversation>()
    private var history = HashMap<String, MutableList<Message>>()
    private val stores = HashMap<String, Pair<LinkedHashMap<String, Conversation>, HashMap<String, MutableList<Message>>>>()
    private val changeListeners = CopyOnWriteArrayList<() -> Unit>()
    private val statusObservers = CopyOnWriteArrayList<ConnectionStatusListener>()
    private var nextMessageId = 0

    /** The connected user's id, derived from the token; null before the first connect. */
    @Volatile
    internal var currentUserId: String? = null
        private set

    @Volatile
    internal var status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED
        private set

    /** The listener set through RongIM.setConnectionStatusListener. */
    @Volatile
    internal var statusListener: ConnectionStatusListener? = null

    /** Set through RongIM.setCurrentUserInfo. */
    @Volatile
    internal var currentUserInfo: UserInfo? = null

    /** When true, sendMessage attaches [currentUserInfo] to the content. */
    @Volatile
    internal var attachUserInfo = false

    companion object {
        private val client = RongIMClient()

        @JvmStatic
        fun getInstance() = client

        /** Only registered content types (plus the built-in TextMessage after RongIM.init) can be sent. */
        @JvmStatic
        fun registerMessageType(types: List<Class<out MessageContent>>) {
            synchronized(client) {
                for (type in types) {
                    val tag = type.getAnnotation(MessageTag::class.java)
                        ?: throw IllegalArgumentException("${type.name} has no @MessageTag")
                    client.messageTypes[type] = tag
                }
            }
        }

        private fun key(type: Conversation.ConversationType, targetId: String) = "${type.name}|$targetId"
    }

    internal fun registerBuiltInTypes() = registerMessageType(listOf(TextMessage::class.java))

    /**
     * Connects at once: an empty token fails with RC_CONN_TOKEN_INCORRECT, any other token signs in the user
     * whose id is the token up to its first '@' or ';'. Callbacks run on the main thread.
     */
    internal fun connect(token: String?, callback: ConnectCallback?) {
        if (token.isNullOrEmpty()) {
            main.post { callback?.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) }
            return
        }
        val userId = token.substringBefore('@').substringBefore(';')
        val received = synchronized(this) {
            // Each user has their own store, kept while another user is signed in.
            val store = stores.getOrPut(userId) { LinkedHashMap<String, Conversation>() to HashMap() }
            conversations = store.first
            history = store.second
            currentUserId = userId
            history.values.flatten().filter { it.messageDirection == Message.MessageDirection.RECEIVE }
        }
        // The messages that reached the user while signed out bring their senders' info too.
        received.forEach { takeSenderInfo(it) }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING)
        main.post {
            callback?.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS)
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED)
            callback?.onSuccess(userId)
        }
    }

    internal fun disconnect(signOut: Boolean) {
        setStatus(
            if (signOut) ConnectionStatusListener.ConnectionStatus.SIGN_OUT
            else ConnectionStatusListener.ConnectionStatus.UNCONNECTED
        )
    }

    private fun setStatus(newStatus: ConnectionStatusListener.ConnectionStatus) {
        status = newStatus
        main.post {
            statusListener?.onChanged(newStatus)
            statusObservers.forEach { it.onChanged(newStatus) }
        }
    }

    /**
     * Stores the message in its conversation with the current user as sender, updates the conversation's latest
     * message, delivers a received copy to the other side (the private conversation's target, each other member of a
     * group), and tells the callback and the listeners on the main thread. The push texts are unused in-process.
     */
    fun sendMessage(message: Message, pushContent: String?, pushData: String?, callback: ISendMessageCallback?) {
        val content = message.content
        val error: ErrorCode?
        synchronized(this) {
            val tag = content?.let { messageTypes[it.javaClass] }
            error = when {
                status != ConnectionStatusListener.ConnectionStatus.CONNECTED -> ErrorCode.NOT_CONNECTED
                content == null || message.targetId.isEmpty() ||
                    message.conversationType == Conversation.ConversationType.NONE -> ErrorCode.PARAMETER_ERROR
                tag == null -> ErrorCode.UNREGISTERED_MESSAGE_TYPE
                else -> null
            }
            if (error == null && content != null && tag != null) {
                message.messageId = ++nextMessageId
                message.senderUserId = currentUserId
                message.messageDirection = Message.MessageDirection.SEND
                message.sentTime = System.currentTimeMillis()
                message.objectName = tag.value
                if (attachUserInfo && content.userInfo == null) content.userInfo = currentUserInfo
                if (tag.flag and MessageTag.ISPERSISTED != 0) {
                    val counted = tag.flag and MessageTag.ISCOUNTED != 0
                    store(message, counted)
                    when (message.conversationType) {
                        Conversation.ConversationType.GROUP, Conversation.ConversationType.CHATROOM ->
                            GroupMembers.of(message.targetId).forEach { deliver(message, counted, it, message.targetId) }
                        Conversation.ConversationType.PRIVATE -> deliver(message, counted, message.targetId, message.senderUserId!!)
                        else -> {}
                    }
                }
            }
        }
        main.post {
            if (error != null) {
                callback?.onError(message, error)
            } else {
                callback?.onAttached(message)
                callback?.onSuccess(message)
                notifyChanged()
            }
        }
    }

    /**
     * The network side of the in-process IM: [message] from [senderId] reaches the signed-in user (in a private
     * conversation its target is the sender), counted as unread, and the listeners are told on the main thread.
     */
    fun receive(senderId: String, message: Message) {
        synchronized(this) {
            val tag = message.content?.let { messageTypes[it.javaClass] } ?: return
            message.messageId = ++nextMessageId
            message.senderUserId = senderId
            message.messageDirection = Message.MessageDirection.RECEIVE
            message.sentTime = System.currentTimeMillis()
            message.objectName = tag.value
            if (tag.flag and MessageTag.ISPERSISTED != 0) store(message, tag.flag and MessageTag.ISCOUNTED != 0)
        }
        takeSenderInfo(message)
        main.post { notifyChanged() }
    }

    /** A received message's attached sender info goes into the user info cache, as the IM kit does. */
    private fun takeSenderInfo(message: Message) {
        message.content?.userInfo?.let { RongUserInfoManager.getInstance().refreshUserInfoCache(it) }
    }

    /**
     * A copy of the sender's [message] in [recipient]'s store, received and unread, under the conversation [targetId]
     * (the group for a group's members, the sender in a private conversation); none for the sender.
     */
    private fun deliver(message: Message, counted: Boolean, recipient: String, targetId: String) {
        if (recipient != message.senderUserId) {
            val store = stores.getOrPut(recipient) { LinkedHashMap<String, Conversation>() to HashMap() }
            val copy = Message.obtain(targetId, message.conversationType, message.content).also {
                it.messageId = ++nextMessageId
                it.senderUserId = message.senderUserId
                it.messageDirection = Message.MessageDirection.RECEIVE
                it.sentTime = message.sentTime
                it.objectName = message.objectName
            }
            store(copy, counted, store.first, store.second)
        }
    }

    private fun store(
        message: Message, counted: Boolean,
        conversations: LinkedHashMap<String, Conversation> = this.conversations,
        history: HashMap<String, MutableList<Message>> = this.history,
    ) {
        val key = key(message.conversationType, message.targetId)
        history.getOrPut(key) { ArrayList() }.add(message)
        val conversation = conversations.getOrPut(key) {
            Conversation().apply {
                conversationType = message.conversationType
                targetId = message.targetId
            }
        }
        conversation.latestMessage = message.content
        conversation.sentTime = message.sentTime
        if (counted && message.messageDirection == Message.MessageDirection.RECEIVE) conversation.unreadMessageCount++
    }

    /** Pinned conversations first, then the most recent. */
    internal fun conversationList(): List<Conversation> = synchronized(this) {
        conversations.values.sortedWith(compareByDescending<Conversation> { it.isTop }.thenByDescending { it.sentTime })
    }

    internal fun historyMessages(type: Conversation.ConversationType, targetId: String): List<Message> =
        synchronized(this) { ArrayList(history[key(type, targetId)] ?: emptyList()) }

    /** Drops the conversation from the list; its messages stay and show again when it is reopened. */
    internal fun removeConversation(type: Conversation.ConversationType, targetId: String?, callback: ResultCallback<Boolean>?) {
        val removed = synchronized(this) { conversations.remove(key(type, targetId ?: "")) != null }
        main.post {
            callback?.onSuccess(removed)
            if (removed) notifyChanged()
        }
    }

    internal fun clearMessagesUnreadStatus(type: Conversation.ConversationType, targetId: String) {
        val changed = synchronized(this) {
            val conversation = conversations[key(type, targetId)]
            if (conversation != null && conversation.unreadMessageCount > 0) {
                conversation.unreadMessageCount = 0
                true
            } else false
        }
        if (changed) main.post { notifyChanged() }
    }

    internal fun addChangeListener(listener: () -> Unit) = changeListeners.add(listener)
    internal fun removeChangeListener(listener: () -> Unit) = changeListeners.remove(listener)
    internal fun addStatusObserver(listener: ConnectionStatusListener) = statusObservers.add(listener)
    internal fun removeStatusObserver(listener: ConnectionStatusListener) = statusObservers.remove(listener)

    private fun notifyChanged() = changeListeners.forEach { it() }
}
