/*
 * Drives the community screens end to end under Robolectric. Each test logs a user in through
 * AppDriver, taps views of the real activities and fragments, lets queued work run with
 * AppDriver.idle, and then checks both the drawn UI and the TestServer's state. Server state is
 * read and changed inside synchronized(server.state), the same lock the helpers use. Tests that
 * add data, such as likes, comments, notices or room members, remove it again in finally blocks.
 * Small helpers find fragments by type across nested fragment managers, find rows and text, and
 * send touch gestures.
 */
package com.cn.caltenor.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.view.inputmethod.EditorInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltenor.base.entity.ChatRoomListChildModel
import com.cn.caltenor.android.community.CommunityChatRoomFragment
import com.cn.caltenor.android.community.CommunityHomeFragment
import com.cn.caltenor.android.community.ReleaseDynamicActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.cn.caltenor.android.community.CommunitySquareHomeFragment
import com.cn.caltenor.android.community.DynamicDetailsActivity
import com.cn.caltenor.android.community.DynamicListAdapter
import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.android.community.CommunityMessageListActivity
import com.cn.caltenor.android.home.dialog.TeamListInviteFriendDialog
import com.cn.caltenor.android.message.GroupHomeFragment
import com.cn.caltenor.android.message.GroupInviteJoinMessage
import com.cn.caltenor.android.message.MessageHomeFragment
import com.cn.caltenor.base.entity.GroupInviteJoinMessageModel
import com.google.gson.Gson
import com.luck.picture.lib.utils.DoubleUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import com.cn.caltenor.host.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C1-C7: the community tab, the square, post details, publishing, types, chat rooms, notifications. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    /**
     * The server object whose baseUrl the requests below use and whose state lists (posts,
     * comments, chatRooms, users, notices, uploads) the assertions read.
     */
    private val server = TestServer.use()

    /**
     * Runs before every test. Tests that change server data still undo it themselves in finally
     * blocks.
     */
    @Before
    fun reset() = AppDriver.reset()

    /**
     * Depth-first walk: each fragment is followed by every fragment of its own child manager, so
     * pages nested inside other fragments are found too. The recursion stops at managers with no
     * fragments.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns the first fragment of type T anywhere in the activity's tree. first() throws
     * NoSuchElementException when none is attached, and the cast throws for an Activity that is
     * not a FragmentActivity.
     */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T =
        fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<T>().first()

    /** Logs Bob in and opens the community tab. */
    private fun communityTab(phone: String = "13800000002"): Activity {
        // The default phone logs in the account whose id, 100002, later assertions look for in
        // likes, shares, members and comments.
        val main = AppDriver.loginByPhone(server, phone)
        AppDriver.click(main.findViewById(R.id.tab_community))
        // Gives the tab's first loads time to run before callers look up its fragments and lists.
        AppDriver.idle(1000)
        return main
    }

    /** The view [id] in row [position] of [list] as drawn (the row itself for id 0). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> row(list: RecyclerView, position: Int, id: Int = 0): T =
        AppDriver.row(list, position).let { if (id == 0) it as T else it.findViewById(id) }

    /** A user's pull down on [v], to refresh the list it holds. */
    private fun pull(v: View) {
        AppDriver.seen(v)
        // One down time t is shared by every event so that they form one gesture; each event's own
        // time is t plus dt.
        val t = android.os.SystemClock.uptimeMillis()
        // Every event is placed at v's horizontal centre, at height y, with no meta state.
        fun at(dt: Long, action: Int, y: Float) = v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, v.width / 2f, y, 0))
        at(0, android.view.MotionEvent.ACTION_DOWN, 20f)
        // Twenty moves 16 ms apart, each 40 px lower than the last: y goes from 60 (i = 1) to 820
        // (i = 20), an 800 px downward drag.
        for (i in 1..20) at(i * 16L, android.view.MotionEvent.ACTION_MOVE, 20f + i * 40f)
        // The up event lands where the last move ended, at y = 820, so the release adds no extra
        // motion.
        at(400, android.view.MotionEvent.ACTION_UP, 820f)
        // Waits 1.5 s so the refresh the pull starts can finish before the caller reads the list.
        AppDriver.idle(1500)
    }

    /** Taps the text [text] under [root], through the nearest view that handles clicks. */
    private fun clickText(root: View, text: String) {
        // Fails with "no text …" when no TextView under root shows exactly this text.
        var v: View = checkNotNull(findText(root, text)) { "no text $text" }
        // Climbs to the nearest ancestor with a click listener. If none has one, it stops at the
        // topmost View ancestor and clicks that.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        AppDriver.click(v)
    }

    /**
     * Depth-first in child order, returning the first TextView whose whole text equals text (not a
     * substring match), or null.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Returns the server's own post object, not a copy, so later reads of likes or shares see
     * changes the app makes. It throws if no post has this id.
     */
    private fun post(id: String) = synchronized(server.state) { server.state.posts.first { it.id == id } }

    @Test
    fun c1TabsShowSquareAndChatRooms() {
        // The community tab must show both the square and the chat-room page.
        val main = communityTab()
        val square = fragment<CommunitySquareHomeFragment>(main)
        assertTrue(square.isAdded)
        val pager = fragment<CommunityHomeFragment>(main).requireView().findViewById<ViewPager2>(R.id.viewPager)
        // The tab label is found by its text. The pager check below expects the chat rooms at page
        // index 1.
        clickText(main.window.decorView, "聊天室")
        assertEquals(1, pager.currentItem)
        assertTrue(fragment<CommunityChatRoomFragment>(main).isAdded)
    }

    @Test
    fun c2SquareListsPostsFiltersByTopicAndLikesSharesReports() {
        val main = communityTab()
        val view = fragment<CommunitySquareHomeFragment>(main).requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView_list)
        val adapter = list.adapter as DynamicListAdapter
        // Only the seeded ids are compared, because posts made by other tests may also be listed.
        // The seeded posts must appear in the order p4, p3, p2, p1.
        assertEquals(listOf("p4", "p3", "p2", "p1"), adapter.data.map { it.id }.filter { it in setOf("p1", "p2", "p3", "p4") })
        val topics = view.findViewById<RecyclerView>(R.id.recyclerView_topic)
        assertEquals(View.VISIBLE, topics.visibility)
        // Four topic rows are expected; row 0 is the topic t1, per the comment below.
        assertEquals(4, topics.adapter!!.itemCount)

        // Topic "周末去哪玩" (t1) leaves only p4.
        AppDriver.click(row(topics, 0))
        AppDriver.idle(500)
        // After the topic filter the list holds p4 and nothing else, so row 0 below is p4.
        assertEquals(listOf("p4"), adapter.data.map { it.id })

        // The count is taken before the tap so the label can be checked as exactly one more.
        val likes = post("p4").likes.size
        val praise = row<TextView>(list, 0, R.id.tv_praise)
        AppDriver.click(praise)
        AppDriver.idle(500)
        assertTrue("100002" in post("p4").likes)
        // For example, with 2 likes before the tap, tv_praise must read "3".
        assertEquals((likes + 1).toString(), praise.text.toString())

        AppDriver.click(row(list, 0, R.id.iv_share))
        AppDriver.idle(500)
        assertTrue("100002" in post("p4").shares)

        AppDriver.click(row(list, 0, R.id.riv_avatar))
        // peekNext reads the started intent without consuming it. The avatar of p4's row opens
        // user 100001's profile.
        assertEquals("100001", AppDriver.peekNext()!!.getStringExtra("userId"))

        AppDriver.click(row(list, 0, R.id.tv_operation))
        // The report entry lives in a popup attached to the activity window, so it is looked up
        // from the decor view rather than the row.
        AppDriver.click(main.window.decorView.findViewById(R.id.tvReport))
        AppDriver.idle(500)
        clickText(main.window.decorView, "辱骂")
        AppDriver.idle(500)
        // The server must hold a report that ties together the post, the reporting user and the
        // chosen reason text.
        assertTrue(synchronized(server.state) { server.state.postReports.any { it.postId == "p4" && it.userId == "100002" && it.content == "辱骂" } })
    }

    @Test
    fun c3DetailsCommentReplyAndLike() {
        val main = communityTab()
        val list = fragment<CommunitySquareHomeFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView_list)
        val adapter = list.adapter as DynamicListAdapter
        // The position is found by id because p1's place in the list depends on which other posts
        // exist.
        val pos = adapter.data.indexOfFirst { it.id == "p1" }
        AppDriver.click(row(list, pos, R.id.tv_comment))
        // The comment button of a row opens DynamicDetailsActivity for that row's post.
        val details = AppDriver.next() as DynamicDetailsActivity
        AppDriver.idle(500)
        assertEquals("p1", details.dynamicId)
        assertTrue(details.commentAdapter.data.any { it.id == "c1" && it.username == "Cici" })

        val input = details.findViewById<AppCompatEditText>(R.id.et_content)
        input.setText("算我一个")
        AppDriver.click(details.findViewById(R.id.tv_submit))
        AppDriver.idle(500)
        // The last p1 comment in server state is taken as the one just sent.
        val mine = synchronized(server.state) { server.state.comments.last { it.postId == "p1" } }
        assertEquals("算我一个" to "100002", mine.content to mine.userId)
        assertTrue(details.commentAdapter.data.any { it.content == "算我一个" })

        // Reply to Cici's comment.
        val c1 = details.commentAdapter.data.indexOfFirst { it.id == "c1" }
        val comments = details.findViewById<RecyclerView>(R.id.recyclerViewComment)
        // The drawn row index is the data index plus headerLayoutCount, because BaseQuickAdapter
        // places its header views before the data rows.
        AppDriver.click(row(comments, c1 + details.commentAdapter.headerLayoutCount))
        // Tapping a comment row switches the input into reply mode, shown by a hint naming the
        // comment's author.
        assertEquals("回复:Cici", input.hint.toString())
        input.setText("几点集合？")
        AppDriver.click(details.findViewById(R.id.tv_submit))
        AppDriver.idle(500)
        val reply = synchronized(server.state) { server.state.comments.last { it.postId == "p1" } }
        // The reply's receiver is c1's author, user 100003, not the post's author.
        assertEquals("100003", reply.receiveUserId)

        // Like Cici's comment, then open her profile from it.
        val c1Row = c1 + details.commentAdapter.headerLayoutCount
        AppDriver.click(row(comments, c1Row, R.id.tv_praise_comment))
        AppDriver.idle(500)
        // The comment's likes list on the server must gain the signed-in user.
        assertTrue("100002" in synchronized(server.state) { server.state.comments.first { it.id == "c1" }.likes })
        AppDriver.click(row(comments, c1Row, R.id.tv_name_comment))
        // Tapping the author's name on the comment opens that author's profile (user 100003).
        assertEquals("100003", AppDriver.peekNext()!!.getStringExtra("userId"))

        // Like the post from the header.
        val praise = details.headerView.findViewById<TextView>(R.id.tv_praise)
        // The post's like count is read before the header tap so the label can be checked as one
        // more.
        val before = post("p1").likes.size
        AppDriver.click(praise)
        AppDriver.idle(500)
        assertTrue("100002" in post("p1").likes)
        assertEquals((before + 1).toString(), praise.text.toString())

        AppDriver.click(details.headerView.findViewById(R.id.tv_forwarding))
        AppDriver.idle(500)
        // The header's forwarding button records a share on the server just like the list's share
        // icon does.
        assertTrue("100002" in post("p1").shares)

        // a report that could not be sent is not told as done
        AppDriver.unreachable {
            // Inside AppDriver.unreachable the report request is not answered. The only check is
            // that the success toast 举报成功 never appears.
            AppDriver.click(details.findViewById(R.id.top_bar_right_image))
            AppDriver.click(details.window.decorView.findViewById(R.id.tvReport))
            clickText(details.window.decorView, "辱骂")
        }
        assertFalse("举报成功" in AppDriver.toasts())
    }

    @Test
    fun c4PublishTextPostRefreshesSquare() {
        val main = communityTab()
        val square = fragment<CommunitySquareHomeFragment>(main)
        val list = square.requireView().findViewById<RecyclerView>(R.id.recyclerView_list)
        AppDriver.click(square.requireView().findViewById(R.id.iv_release_dynamic))
        val release = AppDriver.next() as ReleaseDynamicActivity
        // The publishing screen must load five category types.
        assertEquals(5, release.typeList.size)
        // A picked video taken back with its × is not posted.
        AppDriver.allowAlbum(release)
        // A video is picked through the album and then removed with iv_clear_video. The postType 0
        // asserted below is what shows the cleared video was not sent.
        AppDriver.click(release.findViewById(R.id.iv_video))
        AppDriver.pickFromAlbum(video = true)
        AppDriver.idle(500)
        AppDriver.click(release.findViewById(R.id.iv_clear_video))
        release.findViewById<AppCompatEditText>(R.id.et_content).setText("今晚桌游局，来人")
        // The category is picked first and then its topic, both by their text. They reach the
        // server as categoryId "1" and topicId "t2".
        clickText(release.window.decorView, "剧本杀")
        clickText(release.window.decorView, "剧本杀安利")
        AppDriver.click(release.findViewById(R.id.top_bar_right_text))
        AppDriver.idle(1000)
        // posts.last() is taken as the post this test just published.
        val made = synchronized(server.state) { server.state.posts.last() }
        assertEquals(listOf("今晚桌游局，来人", "1", "t2", "100002", 0), listOf(made.content, made.categoryId, made.topicId, made.userId, made.postType))
        assertTrue(release.isFinishing)
        // After publishing, the square list must show the new post first.
        assertEquals(made.id, (list.adapter as DynamicListAdapter).data.first().id)
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is a DynamicListAdapter. A
     * RecyclerView holding another adapter falls through the elvis and is then searched as a
     * ViewGroup.
     */
    private fun adapterIn(v: View): DynamicListAdapter? = (v as? RecyclerView)?.adapter as? DynamicListAdapter
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { adapterIn(g.getChildAt(it)) } }

    @Test
    fun c5AllTypesOpenPostsOfACategoryAndRoomsOfACategory() {
        val main = communityTab()
        AppDriver.click(fragment<CommunitySquareHomeFragment>(main).requireView().findViewById(R.id.iv_all_type))
        // The "all types" screen; tapping a type by its text opens the post list for that
        // category.
        val types = AppDriver.next()
        clickText(types.window.decorView, "密室逃脱")
        val posts = AppDriver.next()
        AppDriver.idle(500)
        val listed = adapterIn(posts.window.decorView)!!
        // Compared as sets, because only membership is checked here: the category holds p3 and p4.
        assertEquals(setOf("p3", "p4"), listed.data.map { it.id }.toSet())
        // Topic "周末去哪玩" (t1) chosen, the next refresh lists only p4.
        AppDriver.click(row(posts.findViewById(R.id.recyclerViewTopic), 0))
        pull(posts.findViewById(R.id.refreshLayout))
        assertEquals(listOf("p4"), listed.data.map { it.id })

        clickText(main.window.decorView, "聊天室")
        AppDriver.click(fragment<CommunityChatRoomFragment>(main).requireView().findViewById(R.id.iv_all_type))
        val roomTypes = AppDriver.next()
        // The chat-room types screen works the same way, opening the rooms of the chosen category.
        clickText(roomTypes.window.decorView, "剧本杀")
        val rooms = AppDriver.next()
        AppDriver.idle(500)
        assertNotNull(findText(rooms.window.decorView, "杭州剧本杀同好"))
    }

    @Test
    fun c6ChatRoomDetailsJoinAndQuit() {
        val main = communityTab()
        clickText(main.window.decorView, "聊天室")
        val view = fragment<CommunityChatRoomFragment>(main).requireView()
        AppDriver.idle(500)
        assertNotNull(findText(view, "Escape Room Squad"))
        val search = view.findViewById<TextView>(R.id.et_search)
        // The search runs through the keyboard's search action, as when a user presses search, not
        // through a button.
        search.text = "飞盘"
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.idle(500)
        val rooms = view.findViewById<RecyclerView>(R.id.recyclerView_list_v).adapter as BaseQuickAdapter<*, *>
        // Only room r3 matches the keyword 飞盘.
        assertEquals(listOf("r3"), rooms.data.map { (it as ChatRoomListChildModel).id })
        val official = view.findViewById<RecyclerView>(R.id.recyclerView_list_h)
        // The first row of the horizontal list opens the room the server holds as r1, titled
        // 杭州剧本杀同好.
        AppDriver.click(row(official, 0))
        val details = AppDriver.next()
        AppDriver.idle(500)
        assertEquals("杭州剧本杀同好", details.findViewById<TextView>(R.id.tv_title).text.toString())
        // One member before joining.
        assertEquals("(1)", details.findViewById<TextView>(R.id.tv_players_num).text.toString())
        val room = synchronized(server.state) { server.state.chatRooms.first { it.id == "r1" } }
        AppDriver.click(details.findViewById(R.id.tv_apply_join))
        AppDriver.idle(500)
        // room is the server's own object, read after the join, so its members list shows the
        // change.
        assertTrue("100002" in room.members)
        // Joining closes the details screen.
        assertTrue(details.isFinishing)

        AppDriver.click(row(official, 0))
        val again = AppDriver.next()
        AppDriver.idle(500)
        // Opening the room again shows two members, and the exit button is shown now that the user
        // belongs to the room.
        assertEquals("(2)", again.findViewById<TextView>(R.id.tv_players_num).text.toString())
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tv_exit).visibility)
        AppDriver.click(again.findViewById(R.id.tv_exit))
        AppDriver.idle(500)
        // The exit button removes the user from the room on the server.
        assertTrue("100002" !in room.members)
    }

    @Test
    fun c4PublishWithPickedImageUploadsIt() {
        val main = communityTab()
        AppDriver.click(fragment<CommunitySquareHomeFragment>(main).requireView().findViewById(R.id.iv_release_dynamic))
        val release = AppDriver.next() as ReleaseDynamicActivity
        // Grants what the album needs before iv_add opens it, so the picker is not stopped by a
        // permission request.
        AppDriver.allowAlbum(release)
        AppDriver.click(release.findViewById(R.id.iv_add))
        // The gallery returns the picked picture to the app's result listener.
        AppDriver.pickFromAlbum()
        AppDriver.idle(500)
        // The image grid becomes visible only once the picked picture has reached the screen.
        assertEquals(View.VISIBLE, release.findViewById<View>(R.id.recycler_view_image).visibility)
        release.findViewById<AppCompatEditText>(R.id.et_content).setText("通关合影")
        clickText(release.window.decorView, "剧本杀")
        clickText(release.window.decorView, "剧本杀安利")
        AppDriver.click(release.findViewById(R.id.top_bar_right_text))
        AppDriver.idle(1500)
        val made = synchronized(server.state) { server.state.posts.last() }
        assertEquals("通关合影", made.content)
        // The post's image must point to a file the server stored under its files/ path.
        assertTrue(made.contentImage.startsWith(server.baseUrl + "files/"))
        // The stored upload's key must end the image URL, which ties the post to an actual upload.
        assertTrue(synchronized(server.state) { server.state.uploads.keys.any { made.contentImage.endsWith(it) } })
        assertTrue(release.isFinishing)
    }

    /** The messages the signed-in user sent into the private conversation with [userId], as the IM stand-in holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun privateMessages(userId: String): List<Message> {
        // Reads RongIMClient's private field history by reflection. Its keys join the conversation
        // type and the target id with "|".
        val client = RongIMClient.getInstance()
        val history = RongIMClient::class.java.getDeclaredField("history").apply { isAccessible = true }
        // The list is copied while holding the client's lock, so later sends cannot change it
        // during the assertions. A missing conversation gives an empty list.
        return synchronized(client) { (history.get(client) as Map<String, List<Message>>)["PRIVATE|$userId"].orEmpty().toList() }
    }

    @Test
    fun c6InviteAFriendFromAJoinedRoom() {
        val main = communityTab()
        clickText(main.window.decorView, "聊天室")
        AppDriver.idle(500)
        val list = fragment<CommunityChatRoomFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView_list_v)
        val rooms = list.adapter as BaseQuickAdapter<*, *>
        // A lambda, so the row is looked up afresh each time after the list reloads. The index
        // adds headerLayoutCount to match the drawn rows.
        val roomR2 = { row<View>(list, rooms.data.indexOfFirst { (it as ChatRoomListChildModel).id == "r2" } + rooms.headerLayoutCount) }
        AppDriver.click(roomR2())
        val details = AppDriver.next()
        AppDriver.idle(500)
        AppDriver.click(details.findViewById(R.id.tv_invite))
        AppDriver.idle(500)
        val dialog = AppDriver.find(details.window.decorView, TeamListInviteFriendDialog::class.java)!!
        // Only user 100001 is offered as a friend to invite.
        assertEquals(listOf("100001"), dialog.friendList.map { it.id })
        AppDriver.click(row(dialog.findViewById(R.id.recyclerView), 0))
        AppDriver.click(dialog.findViewById(R.id.bt_send))
        AppDriver.idle(500)
        assertEquals("发送成功", AppDriver.latestToast())
        val invite = privateMessages("100001").last().content as GroupInviteJoinMessage
        // The invite message carries its details as JSON in data. The JSON must name room r2 and
        // its title.
        val model = Gson().fromJson(invite.data, GroupInviteJoinMessageModel::class.java)
        assertEquals(listOf("r2", "Escape Room Squad"), listOf(model.group_id, model.name))

        // a friend who is a member past the six heads shown is not offered
        val room = synchronized(server.state) { server.state.chatRooms.first { it.id == "r2" } }
        // Six newly made users and 100001 are added to r2. This puts 100001 among the members
        // after the first six.
        val added = (1..6).map { AppDriver.fresh(server, "1381112000$it").id } + "100001"
        synchronized(server.state) { room.members += added }
        // try/finally makes sure the added members leave r2 again, even when an assertion fails.
        try {
            // The details screen is closed and reopened so that the reopened screen reads the new
            // member list.
            details.finish()
            AppDriver.idle(1000)
            AppDriver.click(roomR2())
            val again = AppDriver.next()
            AppDriver.idle(500)
            AppDriver.click(again.findViewById(R.id.tv_invite))
            AppDriver.idle(500)
            // With 100001 now a member, the invite list must be empty, even though 100001 is not
            // among the first six members shown.
            assertEquals(emptyList<String>(), AppDriver.find(again.window.decorView, TeamListInviteFriendDialog::class.java)!!.friendList.map { it.id })
        } finally {
            synchronized(server.state) { room.members -= added }
        }
    }

    /** What Cici's app sends: a request to the stand-in server signed in as her. */
    private fun asCici(path: String, vararg params: Pair<String, String>) {
        // A token is issued straight from server state for user 100003, so this request needs no
        // login through the app.
        val token = synchronized(server.state) { server.state.issueToken(server.state.users.getValue("100003")) }
        // Each pair becomes one form field of the POST body.
        val body = okhttp3.FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = okhttp3.Request.Builder().url(server.baseUrl + path).header("X-Access-Token", token).post(body).build()
        // The reply must contain "code":200. use closes the response.
        okhttp3.OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"code\":200")) }
    }

    @Test
    fun c7NotificationsOfLikesAndCommentsListAndClear() {
        // Removes earlier notices for 100002, so the unread count below is made up only of this
        // test's two actions.
        synchronized(server.state) { server.state.notices.removeAll { it.toUserId == "100002" } }
        // User 100003 likes and then comments on p3, which gives two notices for the signed-in
        // user.
        asCici("app/post/likePostMessage", "postMessageId" to "p3", "type" to "0", "status" to "1")
        asCici("app/post/publishPostMessageComment", "postMessageId" to "p3", "content" to "厉害")
        try {
            val main = AppDriver.loginByPhone(server, "13800000002")
            AppDriver.click(main.findViewById(R.id.tab_message))
            AppDriver.idle(500)
            // tv_3 switches the message tab to the group page, which holds the community-message
            // entry.
            AppDriver.click(fragment<MessageHomeFragment>(main).requireView().findViewById(R.id.tv_3))
            AppDriver.idle(500)
            val groups = fragment<GroupHomeFragment>(main).requireView()
            // Two unread notices; the preview shows the latest one, the comment.
            assertEquals("2", groups.findViewById<TextView>(R.id.tv_unread_num).text.toString())
            assertEquals("Cici评论了你的动态", groups.findViewById<TextView>(R.id.tv_content).text.toString())
            AppDriver.click(groups.findViewById(R.id.cl_community_message))
            val notices = AppDriver.next() as CommunityMessageListActivity
            AppDriver.idle(500)
            // Notices are listed in the order they happened: first the like, then the comment.
            assertEquals(listOf("赞了你的动态", "评论了你的动态"), notices.listAdapter.data.map { it.message })
            assertTrue(notices.listAdapter.data.all { it.sendUserName == "Cici" })
            AppDriver.click(notices.findViewById(R.id.top_bar_right_text))
            // Clearing asks for confirmation through tv_confirm before the list is emptied.
            AppDriver.click(notices.window.decorView.findViewById(R.id.tv_confirm))
            AppDriver.idle(500)
            assertEquals(0, notices.listAdapter.data.size)
            // Clearing also removes the notices on the server, not only on screen.
            assertTrue(synchronized(server.state) { server.state.notices.none { it.toUserId == "100002" } })
        } finally {
            // Takes back user 100003's comment and like on p3 so that later tests see p3 as
            // seeded.
            synchronized(server.state) { server.state.comments.removeAll { it.postId == "p3" && it.userId == "100003" }; post("p3").likes.remove("100003") }
        }
    }

    /**
     * Rules the square and publishing rest on: a topic tap toggles its filter, a second like takes it back, a video
     * cover previews, a post needs a topic.
     */
    @Test
    fun rulesTopicToggleUnlikeAndPublishNeedsTopic() {
        val main = communityTab()
        val square = fragment<CommunitySquareHomeFragment>(main)
        val list = square.requireView().findViewById<RecyclerView>(R.id.recyclerView_list)
        val adapter = list.adapter as DynamicListAdapter
        val topics = square.requireView().findViewById<RecyclerView>(R.id.recyclerView_topic)
        val seeded = setOf("p1", "p2", "p3", "p4")
        // Topic row 1 (t2) leaves p1 as the only seeded post, and every listed post has topicId
        // t2.
        AppDriver.click(row(topics, 1))
        AppDriver.idle(500)
        assertEquals(listOf("p1"), adapter.data.map { it.id }.filter { it in seeded })
        assertTrue(adapter.data.all { it.topicId == "t2" })
        // A second tap on the same topic clears the filter, so all four seeded posts come back.
        AppDriver.click(row(topics, 1))
        AppDriver.idle(500)
        assertEquals(seeded, adapter.data.map { it.id }.filter { it in seeded }.toSet())

        val pos = adapter.data.indexOfFirst { it.id == "p2" }
        // A snapshot of p2's likes, to compare after liking and then unliking.
        val before = post("p2").likes.toSet()
        AppDriver.click(row(list, pos, R.id.tv_praise))
        AppDriver.idle(500)
        assertTrue("100002" in post("p2").likes)
        // A second tap on the like button takes the like back, and the server's likes return to
        // the snapshot.
        AppDriver.click(row(list, pos, R.id.tv_praise))
        AppDriver.idle(500)
        assertEquals(before, post("p2").likes.toSet())
        // The label shows the original count again, e.g. "3" if p2 had 3 likes.
        assertEquals(before.size.toString(), row<TextView>(list, pos, R.id.tv_praise).text.toString())

        // The video post's cover opens the picture selector's preview (which refuses a second preview within 800 ms
        // of its last by its own static time, which outlives an earlier test's clock).
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        // p2's cover must start an activity from the com.luck.picture.lib package.
        AppDriver.click(row(list, pos, R.id.iv_post11))
        assertTrue(AppDriver.peekNext()!!.component!!.className.startsWith("com.luck.picture.lib"))
        // Consumes the preview's intent so that it is not taken as the next screen started.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // So does the same cover on the post's details.
        AppDriver.click(row(list, pos, R.id.tv_comment))
        val details = AppDriver.next() as DynamicDetailsActivity
        AppDriver.idle(500)
        // The details header of the same post opens the same preview.
        AppDriver.click(details.headerView.findViewById(R.id.iv_video))
        assertTrue(AppDriver.peekNext()!!.component!!.className.startsWith("com.luck.picture.lib"))
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        // The post count is taken so the test can show that the rejected publish adds nothing.
        val count = synchronized(server.state) { server.state.posts.size }
        AppDriver.click(square.requireView().findViewById(R.id.iv_release_dynamic))
        val release = AppDriver.next() as ReleaseDynamicActivity
        release.findViewById<AppCompatEditText>(R.id.et_content).setText("没有话题")
        // A category is chosen but no topic.
        clickText(release.window.decorView, "剧本杀")
        AppDriver.click(release.findViewById(R.id.top_bar_right_text))
        // Publishing without a topic shows 请选择关联话题, and the server's post count stays the same.
        assertEquals("请选择关联话题", AppDriver.latestToast())
        assertEquals(count, synchronized(server.state) { server.state.posts.size })
    }
}
