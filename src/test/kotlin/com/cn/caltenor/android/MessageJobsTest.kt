/*
 * Drives the messages tab end to end under Robolectric against a `TestServer`, signing users in by
 * phone and reading assertions off the live view tree and the server's shared state. Private
 * helpers flatten nested fragment managers and walk view hierarchies to find texts, list rows and
 * tappable ancestors, so the tests never depend on view positions. Messages are injected through
 * `RongIMClient.receive` or sent by `groupMessageFrom` before the tab is opened, and the UI is
 * expected to show them after the idle waits. Tests that change server state, such as a block,
 * undo it in a `finally` under the `server.state` lock so later tests start from the same data.
 */
package com.cn.caltenor.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cn.caltenor.android.home.dialog.UserInfoDialog
import com.cn.caltenor.android.message.FriendListFragment
import com.cn.caltenor.android.message.GroupHomeFragment
import com.cn.caltenor.android.message.MessageHomeFragment
import com.cn.caltenor.android.message.MessageListFragment
import com.cn.caltenor.android.message.ChatRoomDetailsActivity
import com.cn.caltenor.android.message.GroupInviteJoinMessage
import com.cn.caltenor.android.message.TeamInviteJoinMessage
import com.cn.caltenor.android.message.MyConversationActivity
import io.rong.imkit.conversation.extension.RongExtension
import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.host.TestServer
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs D1-D5: the messages tab, chats, friends and groups. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    /**
     * One server per test instance; the helpers below read and write its `state`.
     */
    private val server = TestServer.use()

    @Before
    fun reset() = AppDriver.reset()

    /** Bob logs in and opens the messages tab. */
    private fun messages(): Activity {
        // The default test user signs in; every test that calls this starts from the main activity
        // with the messages tab selected.
        val main = AppDriver.loginByPhone(server, "13800000002")
        AppDriver.idle(300)
        AppDriver.click(main.findViewById(R.id.tab_message))
        AppDriver.idle(800)
        return main
    }

    /**
     * Depth-first flattening: each fragment comes before the fragments of its own child manager,
     * so fragments nested inside the messages home are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Throws `ClassCastException` if the activity is not a `FragmentActivity`, and
     * `NoSuchElementException` if no fragment of type `T` matches `pick`.
     */
    private inline fun <reified T : Fragment> Activity.fragment(pick: (T) -> Boolean = { true }): T =
        fragments((this as FragmentActivity).supportFragmentManager).filterIsInstance<T>().first(pick)

    /** Texts of the views with [id] under [root], in layout order. */
    private fun texts(root: View, id: Int): List<String> {
        // A matching `TextView` ends the branch. With `View.NO_ID` as `id`, every `TextView` that
        // has no id is collected.
        if (root.id == id && root is TextView) return listOf(root.text.toString())
        if (root is ViewGroup) return (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        return emptyList()
    }

    /**
     * A row is a `ViewGroup` whose direct parent is a `RecyclerView` and whose `tvName` texts
     * include `text`. The search is depth-first and returns the first such row, or null.
     */
    private fun rowOf(root: View, text: String): View? {
        if (root is ViewGroup && root.parent is androidx.recyclerview.widget.RecyclerView &&
            texts(root, R.id.tvName).contains(text)
        ) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) rowOf(root.getChildAt(i), text)?.let { return it }
        return null
    }


    /** Taps the view showing [label] (or the nearest ancestor that takes taps) under [root]. */
    private fun clickText(root: View, label: String) {
        // Depth-first: the first `TextView` in layout order whose text equals `label` wins.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root) ?: throw AssertionError("no view shows $label")
        // Climbs parents until one has a click listener. If none does, `v` ends as null and the
        // `!!` below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        AppDriver.click(v!!)
    }

    @Test
    fun d1ConversationListShowsUnreadAndNewFans() {
        val main = AppDriver.loginByPhone(server, "13800000002")
        AppDriver.idle(500)
        RongIMClient.getInstance().receive(
            "100003", Message.obtain("100003", Conversation.ConversationType.PRIVATE, TextMessage.obtain("今晚开本吗")),
        )
        AppDriver.click(main.findViewById(R.id.tab_message))
        AppDriver.idle(800)
        // Conversation titles and unread badges are read as text from the list fragment's whole
        // view tree.
        val list = main.fragment<MessageListFragment>().requireView()
        assertTrue(texts(list, R.id.rc_conversation_title).contains("Cici"))
        assertTrue(texts(list, R.id.tv_unread_num).contains("1"))
        val bob = server.state.userByPhone("13800000002")!!
        // Counts users who follow the signed-in user but are not followed back, under the state
        // lock. Example: if two users follow them and they follow one back, the badge must read
        // "1".
        val newFans = synchronized(server.state) { server.state.users.values.count { bob.id in it.following && it.id !in bob.following } }
        val home = main.fragment<MessageHomeFragment>().requireView()
        assertEquals(newFans.toString(), home.findViewById<TextView>(R.id.tv_fans_num).text.toString())
    }

    @Test
    fun d2ChatWithAFriendThenBlock() {
        val main = messages()
        AppDriver.click(main.fragment<MessageHomeFragment>().requireView().findViewById(R.id.tv_2))
        AppDriver.idle(500)
        // Several `FriendListFragment` instances can exist, so the one whose arguments carry type
        // 1 is picked.
        val friends = main.fragment<FriendListFragment> { it.arguments?.getInt("type") == 1 }.requireView()
        AppDriver.click(rowOf(friends, "Alice 阿丽")!!.findViewById(R.id.lLayoutUser))
        AppDriver.click(AppDriver.find(main.window.decorView, UserInfoDialog::class.java)!!.findViewById(R.id.tv_chat))
        val chat = AppDriver.next() as MyConversationActivity
        AppDriver.idle(300)
        // The message box is found by type inside the chat's window, and its `EditText` and
        // `Button` by type inside the box.
        val box = AppDriver.find(chat.window.decorView, RongExtension::class.java)!!
        AppDriver.find(box, android.widget.EditText::class.java)!!.setText("周六下午有空吗")
        AppDriver.click(AppDriver.find(box, android.widget.Button::class.java)!!)
        AppDriver.idle(300)
        // The sent bubble's text is looked up among the `TextView`s that have no id.
        assertTrue(texts(chat.window.decorView, View.NO_ID).contains("周六下午有空吗"))
        val bob = server.state.userByPhone("13800000002")!!
        // The block is undone in `finally`, so later tests see an unchanged block list even when
        // an assertion fails.
        try {
            AppDriver.click(chat.findViewById(R.id.top_bar_right_image))
            clickText(chat.window.decorView, "拉黑")
            AppDriver.idle(300)
            assertEquals("拉黑成功", AppDriver.latestToast())
            assertTrue("100001" in bob.blocked)
        } finally {
            synchronized(server.state) { bob.blocked.remove("100001") }
        }
        // a report that could not be sent is not told as done
        AppDriver.idle(1000)
        AppDriver.unreachable {
            AppDriver.click(chat.findViewById(R.id.top_bar_right_image))
            clickText(chat.window.decorView, "举报")
            clickText(chat.window.decorView, "辱骂")
        }
        // Every toast shown is checked, not only the latest, so the success text must be absent
        // from all of them.
        assertFalse("举报成功" in AppDriver.toasts())
        // Bob leaves; Alice, signed in, reads it in her conversation list.
        chat.onBackPressed()
        // After the first user logs out, the other party signs in on the same driver, and the
        // message must appear in their list.
        AppDriver.logOut(main)
        val alice = AppDriver.loginByPhone(server, "13800000001")
        AppDriver.click(alice.findViewById(R.id.tab_message))
        AppDriver.idle(800)
        AppDriver.seen(AppDriver.tappable(rowWith(alice.fragment<MessageListFragment>().requireView(), "周六下午有空吗"))!!)
    }

    /** The row of the conversation list under [root] that shows [text]. */
    private fun rowWith(root: View, text: String): View {
        // Only the direct children of `rc_conversation_list` are scanned, and `first` throws if no
        // row shows the text.
        val list = root.findViewById<ViewGroup>(R.id.rc_conversation_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.allTexts(it).contains(text) }
    }

    @Test
    fun d2InviteBubblesShowAndOpenTheRoom() {
        val main = AppDriver.loginByPhone(server, "13800000002")
        AppDriver.idle(500)
        val client = RongIMClient.getInstance()
        // What Alice's app sends from a room's details and from a team (TeamListActivity, GroupInviteSender).
        client.receive("100001", Message.obtain("100001", Conversation.ConversationType.PRIVATE,
            GroupInviteJoinMessage.obtain("杭州剧本杀同好", "一起来推本", "r1")))
        client.receive("100001", Message.obtain("100001", Conversation.ConversationType.PRIVATE,
            TeamInviteJoinMessage.obtain("迷雾剧本杀馆", "19:00-23:00", "缺两人", "m1")))
        AppDriver.click(main.findViewById(R.id.tab_message))
        AppDriver.idle(800)
        AppDriver.click(AppDriver.tappable(rowWith(main.fragment<MessageListFragment>().requireView(), "Alice 阿丽"))!!)
        val chat = AppDriver.next() as MyConversationActivity
        AppDriver.idle(500)
        val shown = AppDriver.allTexts(chat.window.decorView)
        assertTrue(shown.contains("杭州剧本杀同好"))
        assertTrue(shown.contains("迷雾剧本杀馆"))
        clickText(chat.window.decorView, "杭州剧本杀同好")
        // Only the class of the next activity's target component is compared, so a tap on the
        // group invite must aim at `ChatRoomDetailsActivity`.
        assertEquals(ChatRoomDetailsActivity::class.java.name, AppDriver.peekNext()!!.component!!.className)
    }

    @Test
    fun d3FansSearchAndFollowFromTheUserCard() {
        val main = messages()
        val home = main.fragment<MessageHomeFragment>().requireView()
        AppDriver.click(home.findViewById(R.id.tv_2))
        // The fragment is matched by its simple class name, since no type is imported for it.
        AppDriver.click(main.fragment<Fragment> { it.javaClass.simpleName == "FriendHomeFragment" }.requireView().findViewById(R.id.tv_fans))
        AppDriver.idle(500)
        // The list fragment whose arguments carry type 3 is the one opened from `tv_fans`. It must
        // list both seeded followers before the search narrows it.
        val fans = main.fragment<FriendListFragment> { it.arguments?.getInt("type") == 3 }.requireView()
        assertTrue(texts(fans, R.id.tvName).containsAll(listOf("Alice 阿丽", "Cici")))

        val search = fans.findViewById<TextView>(R.id.et_search)
        search.text = "Cic"
        // The search runs on the editor action, not on each keystroke, so the action is fired
        // after the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.idle(500)
        assertEquals(listOf("Cici"), texts(fans, R.id.tvName))

        val bob = server.state.userByPhone("13800000002")!!
        // The state is recorded first because `tv_like` toggles. If the user was already
        // following, the tap must end with them not following.
        val before = "100003" in bob.following
        AppDriver.click(rowOf(fans, "Cici")!!.findViewById(R.id.lLayoutUser))
        val card = AppDriver.find(main.window.decorView, UserInfoDialog::class.java)!!
        assertEquals("Cici", card.findViewById<TextView>(R.id.tv_name).text.toString())
        AppDriver.click(card.findViewById(R.id.tv_like))
        AppDriver.idle(500)
        assertEquals(!before, "100003" in bob.following)
    }

    /** What [userId]'s app does: signs in to the IM with its user's info attached and sends [text] into group [groupId]. */
    private fun groupMessageFrom(userId: String, name: String, groupId: String, text: String) {
        // The token is made from the sender's server record under the state lock. `getValue`
        // throws if `userId` is unknown.
        val token = synchronized(server.state) { server.state.imToken(server.state.users.getValue(userId)) }
        RongIM.init(org.robolectric.RuntimeEnvironment.getApplication(), null, false) // as the sender's own app does before it connects
        RongIM.connect(token, 10, null)
        AppDriver.idle(100)
        // The sender's name is attached to outgoing messages, so a receiver can show it without
        // looking the user up.
        RongIM.getInstance().setCurrentUserInfo(UserInfo(userId, name, null))
        RongIM.getInstance().setMessageAttachedUserInfo(true)
        RongIMClient.getInstance().sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, TextMessage.obtain(text)), null, null, null)
        AppDriver.idle(100)
    }

    @Test
    fun d4JoinedGroupsOpenTheGroupChatWithAnotherMembersMessage() {
        // Alice, a member of 周末飞盘群 (r3), writes there before Bob signs in.
        groupMessageFrom("100001", "Alice 阿丽", "r3", "周六下午三点见")
        val main = messages()
        AppDriver.click(main.fragment<MessageHomeFragment>().requireView().findViewById(R.id.tv_3))
        AppDriver.idle(500)
        val groups = main.fragment<GroupHomeFragment>().requireView()
        // The two joined groups are expected in this order, so row 1 below is `r3`.
        assertEquals(listOf("Escape Room Squad", "周末飞盘群"), texts(groups, R.id.tv_group_name))
        AppDriver.click(AppDriver.row(groups.findViewById(R.id.recyclerView), 1))
        val chat = AppDriver.next() as MyConversationActivity
        AppDriver.idle(300)
        assertEquals("r3", chat.intent.getStringExtra("targetId"))
        // The chat is opened as a group conversation, told apart by the `targetId` and
        // `ConversationType` extras of its intent.
        assertEquals("group", chat.intent.getStringExtra("ConversationType"))
        assertTrue(AppDriver.allTexts(chat.window.decorView).contains("周六下午三点见"))
    }

    /** Where no user info provider is installed (the merchant side), a sender's name comes with the message. */
    @Test
    fun namesComeWithTheMessagesOnTheMerchantSide() {
        // A fresh user with the given name stands in as a customer writing to the merchant.
        val dana = AppDriver.fresh(server, "13800000461") { userName = "Dana" }
        val main = AppDriver.switchIdentity(AppDriver.loginByPhone(server, "13800000001"))
        // As on a later start of the app with the merchant identity: MerchantMainActivity installs no provider.
        RongUserInfoManager.getInstance().setUserInfoProvider(null, true)
        AppDriver.idle(300)
        RongIMClient.getInstance().receive(dana.id, Message.obtain(dana.id, Conversation.ConversationType.PRIVATE,
            TextMessage.obtain("还有位置吗").apply { userInfo = UserInfo(dana.id, "Dana", null) }))
        AppDriver.idle(500)
        val row = rowWith(main.window.decorView, "还有位置吗")
        assertTrue(AppDriver.allTexts(row).contains("Dana"))
        AppDriver.click(AppDriver.tappable(row)!!)
        val chat = AppDriver.next() as MyConversationActivity
        // The chat's title bar must also show the name carried by the message.
        assertEquals("Dana", chat.findViewById<com.qmuiteam.qmui.widget.QMUITopBarLayout>(R.id.topBar).topBar.title.toString())
    }
}
