/*
 * Tests the home tab and the club screens reached from it under Robolectric, logged in with phone
 * 13800000002 (user 100002) and driving real views through AppDriver. home() gives the
 * MainActivity and its RecommendHomeFragment. shownPage picks the feed page that is resumed and
 * whose categoryId argument matches the pager's current item, and names reads merchant names out
 * of a BaseQuickAdapter. Tests check both the drawn text and TestServer state. Tests that change
 * users, evaluations, a system property or App's coordinates put them back, mostly in finally
 * blocks.
 */
package com.cn.caltenor.android

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cn.caltenor.android.home.ClubDetailsActivity
import com.cn.caltenor.android.home.ClubListActivity
import com.cn.caltenor.android.home.CommentActivity
import com.cn.caltenor.android.home.GoodsDetailsActivity
import com.cn.caltenor.android.home.LabelActivity
import com.cn.caltenor.android.home.StartTeamActivity
import com.cn.caltenor.android.home.StoreImageActivity
import com.cn.caltenor.android.home.StoreInfoActivity
import com.cn.caltenor.android.home.dialog.UserInfoDialog
import com.cn.caltenor.android.home.TeamListActivity
import com.cn.caltenor.android.home.TeamMemberListActivity
import com.cn.caltenor.android.home.dialog.AddressDialog
import com.cn.caltenor.android.home.dialog.TeamListInviteFriendDialog
import com.cn.caltenor.android.home.SearchActivity
import com.cn.caltenor.android.home.dialog.PriceScreenDialog
import com.cn.caltenor.android.home.dialog.SortScreenDialog
import com.cn.caltenor.android.home.dialog.TypeScreenDialog
import com.cn.caltenor.base.dialog.ShareDialog
import com.cn.caltenor.base.entity.EvaluationListModel
import com.cn.caltenor.stubserver.Evaluation
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import com.cn.caltenor.android.home.RecommendHomeFragment
import com.cn.caltenor.android.home.RecommendHomeListFragment
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.host.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs B1-B10: the home tab, club search and lists, club and goods details, comments and teams. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * The server whose state the tests seed and read; a users entry is keyed by user id.
     */
    private val server = TestServer.use()

    @Before
    fun reset() = AppDriver.reset()

    private fun home(): Pair<MainActivity, RecommendHomeFragment> {
        // The cast fails unless login ends on MainActivity.
        val main = AppDriver.loginByPhone(server, "13800000002") as MainActivity
        AppDriver.idle(800)
        // allFragments flattens the given fragments, and the first RecommendHomeFragment is
        // returned. first() throws if there is none.
        return main to AppDriver.allFragments(main.supportFragmentManager.fragments).filterIsInstance<RecommendHomeFragment>().first()
    }

    private fun names(list: RecyclerView): List<String> {
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Each item must be a ClubListModel. The result keeps adapter order, so comparisons also
        // check sorting.
        return adapter.data.map { (it as ClubListModel).merchantName }
    }

    @Test
    fun b1HomeTabListsTheClubsOfEachCategory() {
        val (_, home) = home()
        // The first feed page lists only 迷雾剧本杀馆.
        assertEquals(listOf("迷雾剧本杀馆"), names(shownPage(home).requireView().findViewById(R.id.recyclerView)))
        // Category row 2 switches the pager; idle lets the new page load before it is read.
        clickRow(home.requireView().findViewById(R.id.recyclerViewType), 2)
        AppDriver.idle(800)
        val page = shownPage(home).requireView()
        assertEquals(listOf("逃出生天密室"), names(page.findViewById(R.id.recyclerView)))
        val hot = page.findViewById<RecyclerView>(R.id.recyclerViewClub)
        // The hot list ends with an entry whose merchantName is empty. Its row 3 opens
        // ClubListActivity for the page's category, keyword 密室逃脱.
        assertEquals(listOf("Flying Disc Club 飞盘俱乐部", "迷雾剧本杀馆", "逃出生天密室", ""), names(hot))
        clickRow(hot, 3)
        val more = AppDriver.next() as ClubListActivity
        AppDriver.idle(500)
        assertEquals("密室逃脱", more.keyword)
        assertEquals(listOf("逃出生天密室"), names(more.findViewById(R.id.recyclerView)))
    }

    /** The club feed page the home tab shows. */
    private fun shownPage(home: RecommendHomeFragment): RecommendHomeListFragment {
        // ViewPager2 can hold fragments for pages other than the current one, so the page is
        // picked by being resumed and by its categoryId.
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // categoryId is compared with currentItem as a string: page 2 must carry categoryId "2".
        // first() throws when no page matches.
        return AppDriver.allFragments(home.childFragmentManager.fragments).filterIsInstance<RecommendHomeListFragment>()
            .first { it.isResumed && it.arguments?.getString("categoryId") == pager.currentItem.toString() }
    }

    /**
     * The first view of class cls under the activity's window, or null when none is shown, which
     * is how a closed popup is detected.
     */
    private fun <T : View> popup(activity: android.app.Activity, cls: Class<T>): T? = AppDriver.find(activity.window.decorView, cls)

    private fun clickRow(list: RecyclerView, position: Int) = AppDriver.click(AppDriver.row(list, position))

    /** Bob's first club of the home tab's list of the [category]'th hot category (1: 迷雾剧本杀馆, 3: 骰子桌游吧). */
    private fun clubDetails(category: Int = 1): ClubDetailsActivity {
        val (_, home) = home()
        // Category 1 is the page already shown, so no tap is made for it. Any other value taps
        // that row of recyclerViewType.
        if (category != 1) clickRow(home.requireView().findViewById(R.id.recyclerViewType), category)
        AppDriver.idle(500)
        clickRow(shownPage(home).requireView().findViewById(R.id.recyclerView), 0)
        // Waits 800 ms so the club's details have loaded before the caller reads them.
        return (AppDriver.next() as ClubDetailsActivity).also { AppDriver.idle(800) }
    }

    @Test
    fun b3b4SearchOpensTheClubListOfTheKeyword() {
        val (_, home) = home()
        AppDriver.click(home.requireView().findViewById(R.id.tv_search))
        val search = AppDriver.next() as SearchActivity
        val box = search.findViewById<AppCompatEditText>(R.id.et_content)
        box.setText("密室")
        // The keyboard's search action opens ClubListActivity straight away.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = AppDriver.next() as ClubListActivity
        AppDriver.idle(500)
        // The keyword is carried into the list screen's search box.
        assertEquals("密室", list.findViewById<TextView>(R.id.et_content).text.toString())
        assertEquals(listOf("逃出生天密室"), names(list.findViewById(R.id.recyclerView)))
    }

    @Test
    fun b4ClubListFiltersByCategorySortAndPrice() {
        val (_, home) = home()
        AppDriver.click(shownPage(home).requireView().findViewById(R.id.tv_more_club))
        val list = AppDriver.next() as ClubListActivity
        AppDriver.idle(500)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // All four clubs, before any filter.
        assertEquals(4, names(rows).size)

        AppDriver.click(list.findViewById(R.id.fl_type))
        val type = popup(list, TypeScreenDialog::class.java)!!
        clickRow(type.findViewById(R.id.recyclerViewType), 2)
        // Category row 2 then the first tag of its flow layout picks the sub-category 机械密室, which
        // leaves one club.
        AppDriver.click((type.findViewById<TagFlowLayout>(R.id.flowLayout)).getChildAt(0))
        AppDriver.idle(500)
        assertEquals("机械密室", list.findViewById<TextView>(R.id.tv_type).text.toString())
        assertEquals(listOf("逃出生天密室"), names(rows))

        AppDriver.click(list.findViewById(R.id.fl_type))
        // Row 0 of the type list is picked again; the next check expects all four clubs back, now
        // in the order of sort option 4.
        clickRow(popup(list, TypeScreenDialog::class.java)!!.findViewById(R.id.recyclerViewType), 0)
        AppDriver.click(list.findViewById(R.id.fl_sort))
        clickRow(popup(list, SortScreenDialog::class.java)!!.findViewById(R.id.recyclerView), 4)
        AppDriver.idle(500)
        assertEquals(listOf("骰子桌游吧 Dice Bar", "Flying Disc Club 飞盘俱乐部", "迷雾剧本杀馆", "逃出生天密室"), names(rows))

        AppDriver.click(list.findViewById(R.id.fl_screen))
        val price = popup(list, PriceScreenDialog::class.java)!!
        // The 500 price option matches no club, so the list is empty.
        AppDriver.click(price.findViewById(R.id.tv_price_500))
        AppDriver.click(price.findViewById(R.id.bt_confirm))
        AppDriver.idle(500)
        assertEquals(emptyList<String>(), names(rows))
    }

    @Test
    fun b7ClubDetailsShowTheClubAndCollectChangesTheServer() {
        // Removed first so that collecting starts unselected, whatever an earlier test left.
        server.state.users["100002"]!!.collectMerchants.remove("m1")
        val (_, home) = home()
        val feed = shownPage(home).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        clickRow(feed, 0)
        val club = AppDriver.next() as ClubDetailsActivity
        AppDriver.idle(800)
        assertEquals("迷雾剧本杀馆", club.findViewById<TextView>(R.id.tv_title).text.toString())
        // Three comments and three album images for club m1.
        assertEquals("(3)", club.findViewById<TextView>(R.id.tv_comment_num).text.toString())
        assertEquals("3", club.findViewById<TextView>(R.id.tv_album_num).text.toString())
        val collect = club.findViewById<View>(R.id.top_bar_right_image_1)
        assertFalse(collect.isSelected)
        AppDriver.click(collect)
        AppDriver.idle(500)
        assertTrue(collect.isSelected)
        // The collect tap must reach the server, and opening the club again must show it as
        // collected.
        assertTrue("m1" in server.state.users["100002"]!!.collectMerchants)
        clickRow(feed, 0)
        val again = AppDriver.next() as ClubDetailsActivity
        AppDriver.idle(800)
        assertTrue(again.findViewById<View>(R.id.top_bar_right_image_1).isSelected)

        AppDriver.click(club.findViewById(R.id.top_bar_right_image))
        val share = popup(club, ShareDialog::class.java)!!
        AppDriver.click(share.findViewById(R.id.tv_share_wx))
        AppDriver.idle(500)
        // Sharing to WeChat closes the share dialog.
        assertNull(popup(club, ShareDialog::class.java))

        AppDriver.click(club.findViewById(R.id.tv_all_comment))
        val comments = AppDriver.next() as CommentActivity
        assertEquals("m1", comments.merchantId)
    }

    @Test
    fun b8GoodsDetailsCollectAndBuy() {
        // Removed first so that the collect tap below adds g11 rather than removing it.
        server.state.users["100002"]!!.collectGoods.remove("g11")
        val club = clubDetails()
        clickRow(club.findViewById(R.id.recyclerViewGoods), 0)
        val goods = AppDriver.next() as GoodsDetailsActivity
        AppDriver.idle(800)
        assertEquals("6人推理本《雾夜》", goods.findViewById<TextView>(R.id.tv_title).text.toString())
        AppDriver.click(goods.findViewById(R.id.top_bar_right_image_1))
        AppDriver.idle(500)
        assertTrue("g11" in server.state.users["100002"]!!.collectGoods)
        AppDriver.click(goods.findViewById(R.id.top_bar_right_image))
        // The share dialog must hold a WeChat API object.
        assertTrue(popup(goods, ShareDialog::class.java)!!.wxApi != null)
        AppDriver.click(goods.findViewById(R.id.tv_album_num))
        assertEquals("m1", (AppDriver.next() as StoreImageActivity).merchantId)
        AppDriver.click(goods.findViewById(R.id.bt_buy))
        // Buying is checked only by the class name of the activity it starts, without starting it.
        assertEquals("com.cn.caltenor.android.order.SubmitOrderActivity", AppDriver.peekNext()!!.component!!.className)
    }

    @Test
    fun b9CommentsLoadPageByPage() {
        (1..12).forEach {
            // Twelve evaluations of club m3, goods g31, by user 100001. Their createTime increases
            // with the number, which makes 第12条 the newest.
            server.state.evaluations.add(Evaluation("p$it", "m3", "g31", "100001", 4f, "第${it}条", createTime = "2026-10-%02d 10:00:00".format(it)))
        }
        val club = clubDetails(3)
        assertEquals("骰子桌游吧 Dice Bar", club.findViewById<TextView>(R.id.tv_title).text.toString())
        AppDriver.click(club.findViewById(R.id.tv_all_comment))
        val comments = AppDriver.next() as CommentActivity
        AppDriver.idle(500)
        val adapter = comments.findViewById<RecyclerView>(R.id.recyclerViewComment).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // The first page holds 10 evaluations, newest first.
        assertEquals(10, adapter.data.size)
        assertEquals("第12条", (adapter.data[0] as EvaluationListModel).content)
        // Dragging up past the end asks for the next page.
        swipeUp(comments.findViewById(R.id.refreshLayout), AppDriver.seen(comments.findViewById(R.id.recyclerViewComment)))
        // Advances the main looper by 3 s so the load-more can finish.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        AppDriver.idle(800)
        // The second page adds the remaining 2, giving 12.
        assertEquals(12, adapter.data.size)
        // Removes all of m3's evaluations again, so later tests see the club as seeded.
        server.state.evaluations.removeAll { it.merchantId == "m3" }
    }

    /** A finger's drag up the seen [list] from near its bottom to past its top, through [layout] that holds it. */
    private fun swipeUp(layout: View, list: View) {
        // All events share one down time so that they form one gesture.
        val t = android.os.SystemClock.uptimeMillis()
        val x = list.width / 2f
        // The drag starts at 90% of the list's height, e.g. y = 900 for a 1000 px list.
        val from = list.height * 0.9f
        fun send(action: Int, y: Float, at: Long) = layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + at, action, x, y, 0))
        send(android.view.MotionEvent.ACTION_DOWN, from, 0)
        (1..30).forEach { send(android.view.MotionEvent.ACTION_MOVE, from - it * list.height / 20f, it * 16L) }
        // Each of the 30 moves goes up height/20, so the finger ends 1.5 heights above the start:
        // 900 − 1500 = −600, above the list's top.
        send(android.view.MotionEvent.ACTION_UP, from - 30 * list.height / 20f, 31 * 16L)
    }

    @Test
    fun b5LabelScreenOpensTheClubsOfASubCategory() {
        val (_, home) = home()
        // Category row 4 opens LabelActivity instead of switching the pager.
        clickRow(home.requireView().findViewById(R.id.recyclerViewType), 4)
        val labels = AppDriver.next() as LabelActivity
        AppDriver.idle(500)
        // Row 1 of the label list holds its own RecyclerView, and that list's row 0 opens the
        // clubs of 机械密室.
        clickRow(AppDriver.row(labels.findViewById(R.id.recyclerView), 1).findViewById(R.id.recyclerView), 0)
        val list = AppDriver.next() as ClubListActivity
        AppDriver.idle(500)
        assertEquals("机械密室", list.keyword)
        assertEquals(listOf("逃出生天密室"), names(list.findViewById(R.id.recyclerView)))
    }

    @Test
    fun b6CityPickerRelabelsTheHomeTab() {
        val (main, home) = home()
        AppDriver.click(home.requireView().findViewById(R.id.tv_city))
        val dialog = popup(main, AddressDialog::class.java)!!
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The city name at index 2 is read before the tap, to compare with the label.
        val name = (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[2] as String
        clickRow(rows, 2)
        assertEquals(name, home.requireView().findViewById<TextView>(R.id.tv_city).text.toString())
        // The fragment also keeps the chosen index, 2.
        assertEquals(2, home.addressPos)
    }

    @Test
    fun b10MyTeamsAndTheirMembers() {
        val (_, home) = home()
        // The signed-in user has one team.
        assertEquals("1", home.requireView().findViewById<TextView>(R.id.tv_team_num).text.toString())
        AppDriver.click(home.requireView().findViewById(R.id.ll_team))
        val teams = AppDriver.next() as TeamListActivity
        AppDriver.idle(500)
        val row = AppDriver.row(teams.findViewById(R.id.recyclerView), 0)
        assertEquals("2/6", row.findViewById<TextView>(R.id.tv_number).text.toString())
        AppDriver.click(row.findViewById(R.id.tv_goto_group))
        // The group button starts a chat whose targetId is team-t1; started() takes that intent.
        assertEquals("team-t1", started().getStringExtra("targetId"))
        AppDriver.click(row.findViewById(R.id.tv_look_member))
        val members = AppDriver.next() as TeamMemberListActivity
        // The member screen shows the same 2 of 6 as the team row.
        assertEquals("(2/6)", members.findViewById<TextView>(R.id.tv_num).text.toString())
    }

    /** The next activity start the app asked for, taken without starting it. */
    private fun started(): android.content.Intent {
        // Lets queued work run before the started intent is taken from Robolectric's application
        // shadow, which also removes it from the queue.
        AppDriver.idle()
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun b7ClubDetailsStoreInfoImagesUserCardAndTeams() {
        val club = clubDetails(2)
        AppDriver.click(club.findViewById(R.id.cl_info))
        val info = AppDriver.next() as StoreInfoActivity
        assertEquals("0571-88000002", info.findViewById<TextView>(R.id.tv_tel).text.toString())
        // The 服务设施 tab is found by its text inside magicIndicator and tapped.
        AppDriver.click(ArrayList<View>().apply { info.findViewById<View>(R.id.magicIndicator).findViewsWithText(this, "服务设施", View.FIND_VIEWS_WITH_TEXT) }[0])
        // seen is applied to tv_facility before its text is read.
        assertEquals("WiFi、储物柜", (AppDriver.seen(info.findViewById(R.id.tv_facility)) as TextView).text.toString())
        AppDriver.click(club.findViewById(R.id.tv_album_num))
        val images = AppDriver.next() as StoreImageActivity
        AppDriver.idle(500)
        assertEquals(3, (images.findViewById<RecyclerView>(R.id.recyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)

        AppDriver.click(club.findViewById(R.id.tv_start_team))
        val start = AppDriver.next() as StartTeamActivity
        assertEquals("m2", start.merchantId)
        assertEquals("机械密室", start.model!!.categoryName)

        AppDriver.click(club.findViewById(R.id.tv_tel))
        // The first option of the bottom list dials the club's number, checked through the
        // intent's data.
        clickRow(AppDriver.find(popup(club, com.lxj.xpopup.impl.BottomListPopupView::class.java)!!, RecyclerView::class.java)!!, 0)
        assertEquals("tel:0571-88000002", started().data.toString())
        // A map app package is installed in the shadow package manager before tv_taxi is tapped,
        // and the map choice dialog is then expected.
        org.robolectric.Shadows.shadowOf(club.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.autonavi.minimap" })
        AppDriver.click(club.findViewById(R.id.tv_taxi))
        assertTrue(popup(club, com.cn.caltenor.base.dialog.ChooseMapDialog::class.java) != null)

        val team = AppDriver.row(club.findViewById(R.id.recyclerViewTeam), 0)
        AppDriver.click(team.findViewById(R.id.iv_head_1))
        AppDriver.idle(500)
        // The first head of the team row opens a user card for the team member.
        assertEquals("Cici", popup(club, UserInfoDialog::class.java)!!.nickname)
        AppDriver.click(team)
        val join = started()
        assertEquals("addTeam", join.getStringExtra("formType"))
        // Tapping the team row asks to join team t2, sending formType addTeam and a
        // SubmitTeamOrderModel.
        assertEquals("t2", (join.getSerializableExtra("model") as com.cn.caltenor.base.entity.SubmitTeamOrderModel).teamId)
        AppDriver.click(team.findViewById(R.id.tv_share))
        assertTrue(popup(club, ShareDialog::class.java) != null)
    }

    @Test
    fun b2NearbySortsByTheDeviceLocation() {
        val bob = server.state.users["100002"]!!
        // Saved so the finally block can put the user's province and city back.
        val home = bob.province to bob.city
        // Sets the caltenor.location system property before login; the asserts below expect its
        // city to reach the server and the distances to follow from its coordinates.
        System.setProperty("caltenor.location", "30.2100,120.2100,上海市,上海市")
        try {
            val (main, tab) = home()
            org.robolectric.Shadows.shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE)
            val page = shownPage(tab).requireView()
            AppDriver.click(page.findViewById(R.id.tv_nearby_sort))
            AppDriver.idle(500)
            // The device's fix is saved as the user's city on the server.
            assertEquals("上海市" to "上海市", bob.province to bob.city)
            val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
            // The first club's distance divided by 1000 must be 10.8 within 0.1.
            assertEquals(10.8, ((rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0] as ClubListModel).distance!!.toDouble() / 1000, 0.1)
            AppDriver.click(page.findViewById(R.id.tv_more_club))
            val list = AppDriver.next() as ClubListActivity
            AppDriver.click(list.findViewById(R.id.fl_sort))
            // Sort option 1 orders the clubs as asserted below.
            clickRow(popup(list, SortScreenDialog::class.java)!!.findViewById(R.id.recyclerView), 1)
            AppDriver.idle(500)
            assertEquals(listOf("Flying Disc Club 飞盘俱乐部", "骰子桌游吧 Dice Bar", "逃出生天密室", "迷雾剧本杀馆"), names(list.findViewById(R.id.recyclerView)))
        } finally {
            // Clears the property, restores the user's province and city, and zeroes App's
            // coordinates, so later tests start from the same location state.
            System.clearProperty("caltenor.location")
            synchronized(server.state) { bob.province = home.first; bob.city = home.second }
            App.latitude = 0.0
            App.longitude = 0.0
        }
    }

    @Test
    fun b10StartATeamFromTheClubOpensItsOrder() {
        // AppDriver.startTeam fills in and submits the start-team form for club m2.
        AppDriver.startTeam(clubDetails(2))
        val order = started()
        assertEquals("startTeam", order.getStringExtra("formType"))
        val model = order.getSerializableExtra("model") as com.cn.caltenor.base.entity.SubmitTeamOrderModel
        assertEquals("4", model.teamMaxSize)
        assertEquals("周末机械密室，来两位", model.teamIntro)
        // The start time must be set and must differ from the end time.
        assertTrue(model.teamStartTime.isNotEmpty() && model.teamStartTime != model.teamEndTime)
    }

    /** The messages the signed-in user sent into the private conversation with [userId], as the IM stand-in holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun privateMessages(userId: String): List<io.rong.imlib.model.Message> {
        val client = io.rong.imlib.RongIMClient.getInstance()
        // Reads RongIMClient's private history field by reflection. The key joins the conversation
        // type and the target id with "|", and a missing conversation gives an empty list.
        val history = io.rong.imlib.RongIMClient::class.java.getDeclaredField("history").apply { isAccessible = true }
        return synchronized(client) { (history.get(client) as Map<String, List<io.rong.imlib.model.Message>>)["PRIVATE|$userId"].orEmpty().toList() }
    }

    @Test
    fun b10InviteAFriendToMyTeam() {
        val bob = server.state.users["100002"]!!
        // The signed-in user follows 100003, which makes 100003 a friend who can be invited; it is
        // removed in finally.
        synchronized(server.state) { bob.following.add("100003") }
        try {
            val (_, home) = home()
            AppDriver.click(home.requireView().findViewById(R.id.ll_team))
            val teams = AppDriver.next() as TeamListActivity
            AppDriver.idle(500)
            // The invite icon on the first team row opens TeamListInviteFriendDialog.
            AppDriver.click(AppDriver.row(teams.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_team_list_invite))
            AppDriver.idle(500)
            val dialog = popup(teams, TeamListInviteFriendDialog::class.java)!!
            // Alice is in the team already: only Cici, a friend since Bob follows her back, is offered.
            assertEquals(listOf("100003"), dialog.friendList.map { it.id })
            clickRow(dialog.findViewById(R.id.recyclerView), 0)
            AppDriver.click(dialog.findViewById(R.id.bt_send))
            AppDriver.idle(500)
            assertEquals("发送成功", AppDriver.latestToast())
            val invite = privateMessages("100003").last().content as com.cn.caltenor.android.message.TeamInviteJoinMessage
            val model = com.google.gson.Gson().fromJson(invite.data, com.cn.caltenor.base.entity.TeamInviteJoinMessageModel::class.java)
            // The invite message's JSON must name club m1, its title and the team's introduction.
            assertEquals(listOf("m1", "迷雾剧本杀馆", "周六晚推理局，缺4人"), listOf(model.merchant_id, model.name, model.introduce))
        } finally {
            synchronized(server.state) { bob.following.remove("100003") }
        }
    }

}
