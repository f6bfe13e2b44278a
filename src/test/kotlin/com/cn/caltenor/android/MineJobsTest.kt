/*
 * Drives the mine tab, profile editing, settings and account screens under Robolectric against a
 * `TestServer`, checking both what the screens show and what the server's state records. Most
 * tests create a fresh user by phone with `AppDriver.fresh` and seeded fields, so they do not
 * disturb the shared seed users. `mineTab` signs in and stores the `main` activity that later
 * helpers and asserts use. Screens are reached by tapping and taking the next started activity,
 * while `later` moves the main looper's clock past tap guards between repeated taps. Fragment
 * adapters are read by reflection through `field`.
 */
package com.cn.caltenor.android

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.android.merchant.MerchantMainActivity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltenor.android.mine.AccountActivity
import com.cn.caltenor.android.mine.BindingTel1Activity
import com.cn.caltenor.android.mine.BindingTel2Activity
import com.cn.caltenor.android.mine.BindingZFBActivity
import com.cn.caltenor.android.mine.BlackListActivity
import com.cn.caltenor.android.mine.CancelAccountActivity
import com.cn.caltenor.android.mine.CollectionActivity
import com.cn.caltenor.android.mine.CollectionClubListFragment
import com.cn.caltenor.android.mine.CollectionGoodsListFragment
import com.cn.caltenor.android.home.ClubDetailsActivity
import com.cn.caltenor.android.home.GoodsDetailsActivity
import com.cn.caltenor.android.mine.CouponsActivity
import com.cn.caltenor.android.mine.TeamRecordActivity
import com.cn.caltenor.android.mine.EditNickNameActivity
import com.cn.caltenor.android.mine.EditIntroductionActivity
import com.cn.caltenor.android.mine.SetLabelActivity
import com.cn.caltenor.android.mine.PrivacyManageActivity
import com.cn.caltenor.android.mine.UserInfoLookActivity
import com.cn.caltenor.android.mine.AccountDataActivity
import com.cn.caltenor.android.mine.AppInfoActivity
import com.cn.caltenor.android.mine.SystemPermissionsManageActivity
import com.cn.caltenor.android.mine.MessageNoticeActivity
import com.cn.caltenor.android.mine.GeneralActivity
import com.cn.caltenor.android.mine.AboutActivity
import com.zhy.view.flowlayout.TagFlowLayout
import com.cn.caltenor.android.mine.FeedbackActivity
import com.cn.caltenor.android.mine.UserInfoActivity
import android.view.ViewGroup
import com.cn.caltenor.android.mine.FootprintActivity
import com.cn.caltenor.android.mine.InviteFriendActivity
import com.cn.caltenor.android.mine.InviteFriendListActivity
import com.cn.caltenor.android.mine.LoginRecordActivity
import com.cn.caltenor.base.entity.CouponModel
import com.cn.caltenor.base.view.CodeEditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.cn.caltenor.android.mine.MineHomeFragment
import com.cn.caltenor.android.mine.MineInfoActivity
import com.cn.caltenor.android.mine.SettingActivity
import com.cn.caltenor.android.login.LoginGuideActivity
import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.host.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs E1-E13: the mine tab, profile, settings and account screens. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * One server per test instance. `user` and every state assertion go through it.
     */
    private val server = TestServer.use()

    /** Also forgets the picture picker's last tap, timed on the clock each test starts again. */
    @Before
    fun reset() {
        AppDriver.reset()
        // The static guard in the picture library lives for the whole run, while the clock starts
        // again with each test. A large negative last-tap time keeps its first tap from counting
        // as a double tap.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
    }

    /** Logs [phone] in and opens the mine tab; returns its fragment's view. */
    private lateinit var main: MainActivity

    /**
     * Also sets `main`. Tests that read `main` must call this first, or the `lateinit` access
     * throws. Only top-level fragments are searched for `MineHomeFragment`.
     */
    private fun mineTab(phone: String = "13800000002"): View {
        main = AppDriver.loginByPhone(server, phone) as MainActivity
        AppDriver.click(main.findViewById(R.id.tab_mine))
        AppDriver.idle(500)
        val fragment = main.supportFragmentManager.fragments.first { it is MineHomeFragment }
        return fragment.requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Taps the confirm button of the tip dialog shown over [a]. */
    private fun confirm(a: Activity) = AppDriver.click(a.window.decorView.findViewById(R.id.tv_confirm))

    /**
     * The settings screen opens from the tab's top-bar right image.
     */
    private fun settings(tab: View): SettingActivity {
        AppDriver.click(tab.findViewById(R.id.top_bar_right_image))
        return AppDriver.next() as SettingActivity
    }

    /**
     * The `!!` throws if no user has that phone, so tests only pass phones they seeded or know.
     */
    private fun user(phone: String) = server.state.userByPhone(phone)!!

    @Test
    fun e1MineTabShowsProfileFromServer() {
        // The name is changed on the server before sign-in, so the tab must show what the server
        // returns and not a cached value.
        user("13800000002").userName = "Bob 新名"
        val tab = mineTab()
        assertEquals("Bob 新名", text(tab, R.id.tv_name))
        assertEquals("ID 100002", text(tab, R.id.tv_id))
        assertEquals("待认证", text(tab, R.id.tv_certification))
    }

    @Test
    fun e2EditNicknameAndSexAreSavedAndShown() {
        val tab = mineTab()
        AppDriver.click(tab.findViewById(R.id.tv_name))
        val info = AppDriver.next() as MineInfoActivity
        AppDriver.click(info.findViewById(R.id.tv_nickname_title))
        val edit = AppDriver.next() as EditNickNameActivity
        edit.findViewById<TextView>(R.id.et_content).text = "老王改名"
        AppDriver.click(edit.findViewById(R.id.top_bar_right_text))
        AppDriver.idle(500)
        assertEquals("老王改名", text(info, R.id.tv_nickname))
        assertEquals("老王改名", user("13800000002").userName)
        AppDriver.click(info.findViewById(R.id.tv_sex_title))
        pickInPopup(info, "女")
        AppDriver.idle(500)
        assertEquals("女", text(info, R.id.tv_sex))
        // Picking 女 must store sex 1 on the server.
        assertEquals(1, user("13800000002").sex)
    }

    @Test
    fun e4LogOutEndsSession() {
        val setting = settings(mineTab())
        // The token is read before logging out, so the server can be checked to have dropped that
        // exact token.
        val token = SPUtils.getInstance("USER").getString("TOKEN")
        AppDriver.click(setting.findViewById(R.id.tv_log_out))
        confirm(setting)
        assertTrue(AppDriver.next() is LoginGuideActivity)
        assertFalse(SPUtils.getInstance("USER").getBoolean("IS_LOGIN", false))
        assertFalse(token in server.state.tokens)
    }

    @Test
    fun e4StoreManagerSwitchesIdentity() {
        val setting = settings(mineTab("13800000001"))
        // The switch entry is visible for this account, which has a merchant side.
        assertEquals(View.VISIBLE, setting.findViewById<View>(R.id.tv_switch_identities).visibility)
        AppDriver.click(setting.findViewById(R.id.tv_switch_identities))
        confirm(setting)
        assertTrue(AppDriver.next() is MerchantMainActivity)
        // The identity lives in the default preferences, not in the "USER" file that holds the
        // login.
        assertEquals("IDENTITY_MERCHANT", SPUtils.getInstance().getString("IDENTITY"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(o: Any, name: String): T = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o) as T

    /** Lets the clock pass the one-second tap guards. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The text view under [root] reading [label]. */
    private fun byText(root: View, label: String): View? = when {
        root is TextView && root.text.toString() == label -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { byText(root.getChildAt(it), label) }
        else -> null
    }

    /** Taps the row reading [label] in the list popup shown over [a]. */
    private fun pickInPopup(a: Activity, label: String) {
        // Pending work is run first so the popup's rows exist. The climb then goes to the first
        // ancestor with a click listener, and throws if none is reached.
        AppDriver.idle()
        var row = byText(a.window.decorView, label)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        AppDriver.click(row)
    }

    private fun account(tab: View): AccountActivity {
        val setting = settings(tab)
        AppDriver.click(setting.findViewById(R.id.view_account))
        return AppDriver.next() as AccountActivity
    }

    private fun enterCode(a: Activity, phone: String) {
        AppDriver.idle(500)
        // The code the server issued for this phone is typed into the inner edit text of the
        // `CodeEditText`.
        a.findViewById<CodeEditText>(R.id.code_edit_text).getEditText().setText(server.smsCode(phone))
    }

    private fun openFromTab(tab: View, id: Int): Activity {
        AppDriver.click(tab.findViewById(id))
        // The screen is given time to load its data before it is returned.
        return AppDriver.next().also { AppDriver.idle(500) }
    }

    private fun rowItem(rv: RecyclerView, position: Int): View = AppDriver.row(rv, position)

    private fun rowView(rv: RecyclerView, position: Int, id: Int): View = rowItem(rv, position).findViewById(id)

    /** Opens the first club the mine tab recommends (the row under the header). */
    private fun recommendedClub(tab: View): ClubDetailsActivity {
        // Position 1 is used because position 0 of the tab's list is its header.
        AppDriver.click(rowItem(tab.findViewById(R.id.recyclerView), 1))
        return (AppDriver.next() as ClubDetailsActivity).also { AppDriver.idle(800) }
    }

    /** Logs [phone] in, blocking [other], and opens [other]'s profile from the blacklist. */
    private fun profile(phone: String, other: String): UserInfoActivity {
        // The fresh user has exactly one blocked user, so row 0 of the blacklist is that user's
        // profile.
        AppDriver.fresh(server, phone) { blocked = mutableSetOf(other) }
        AppDriver.click(settings(mineTab(phone)).findViewById(R.id.tv_black_list))
        val black = AppDriver.next() as BlackListActivity
        AppDriver.idle(500)
        AppDriver.click(rowItem(black.findViewById(R.id.recyclerView), 0))
        return (AppDriver.next() as UserInfoActivity).also { AppDriver.idle(500) }
    }

    /** Asks to move the account of [phone] to [newPhone] through both binding steps; returns the second. */
    private fun changePhone(phone: String, newPhone: String): BindingTel2Activity {
        // Step one verifies the current phone with its code. Step two sends a code to the new
        // phone and confirms. Success is left for the caller to assert.
        val account = account(mineTab(phone))
        AppDriver.click(account.findViewById(R.id.tv_edit_tel))
        val step1 = AppDriver.next() as BindingTel1Activity
        AppDriver.click(step1.findViewById(R.id.tv_get_code))
        enterCode(step1, phone)
        AppDriver.click(step1.findViewById(R.id.bt_next))
        val step2 = AppDriver.next() as BindingTel2Activity
        step2.findViewById<TextView>(R.id.et_tel).text = newPhone
        AppDriver.click(step2.findViewById(R.id.tv_get_code))
        enterCode(step2, newPhone)
        AppDriver.click(step2.findViewById(R.id.bt_confirm))
        return step2
    }

    @Test
    fun e5ChangePhoneInTwoSteps() {
        val u = AppDriver.fresh(server, "13811110001")
        changePhone("13811110001", "13911110001")
        assertEquals("绑定新手机号成功", AppDriver.latestToast())
        assertEquals("13911110001", u.mobile)
    }

    @Test
    fun e5LoginRecordsListTheLogin() {
        val u = AppDriver.fresh(server, "13811110002")
        val account = account(mineTab("13811110002"))
        AppDriver.click(account.findViewById(R.id.tv_login_record))
        val records = AppDriver.next() as LoginRecordActivity
        AppDriver.idle(500)
        // A fresh user who has signed in once has one login, and the screen must list exactly that
        // one.
        assertEquals(1, u.logins.size)
        assertEquals(1, records.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun e5CancelAccountDeletesUser() {
        AppDriver.fresh(server, "13811110003")
        val account = account(mineTab("13811110003"))
        AppDriver.click(account.findViewById(R.id.tv_cancel_account))
        val cancel = AppDriver.next() as CancelAccountActivity
        // The main looper is moved 16 seconds forward before the cancel button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // a delete that fails is not told as done and leaves the account
        AppDriver.unreachable {
            AppDriver.click(cancel.findViewById(R.id.bt_cancel_account))
            confirm(cancel)
        }
        assertFalse("注销成功" in AppDriver.toasts())
        // No screen is started when the delete fails, and the server still has the user.
        assertNull(AppDriver.peekNext())
        assertNotNull(server.state.userByPhone("13811110003"))
        // After waiting, the same two taps are repeated, and this time they must delete the user
        // and return to the login guide.
        AppDriver.idle(1000)
        AppDriver.click(cancel.findViewById(R.id.bt_cancel_account))
        confirm(cancel)
        assertTrue(AppDriver.next() is LoginGuideActivity)
        assertNull(server.state.userByPhone("13811110003"))
    }

    @Test
    fun e5BindAndUnbindAlipay() {
        // The user is seeded with a merchant id and a certified flag before the binding screen is
        // used.
        val u = AppDriver.fresh(server, "13811110004") { merchantId = "m1"; autherized = "1" }
        val account = account(mineTab("13811110004"))
        AppDriver.click(account.findViewById(R.id.tv_zfb))
        val bind = AppDriver.next() as BindingZFBActivity
        bind.findViewById<TextView>(R.id.et_name).text = "张三"
        bind.findViewById<TextView>(R.id.et_account).text = "zs@pay.test"
        AppDriver.click(bind.findViewById(R.id.bt_confirm))
        assertEquals("绑定成功", AppDriver.latestToast())
        assertEquals("zs@pay.test", u.alipayAccount)
        // Lets the tap guard pass before `tv_zfb` is tapped a second time.
        later()
        AppDriver.click(account.findViewById(R.id.tv_zfb))
        val bound = AppDriver.next() as BindingZFBActivity
        assertEquals("zs@pay.test", text(bound, R.id.tv_account))
        AppDriver.click(bound.findViewById(R.id.tv_relieve))
        assertEquals("已解除绑定", AppDriver.latestToast())
        // Unbinding leaves an empty account string on the server, not null.
        assertEquals("", u.alipayAccount)
    }

    @Test
    fun e12BlacklistRemovesUser() {
        val u = AppDriver.fresh(server, "13811110012") { blocked = mutableSetOf("100003") }
        val setting = settings(mineTab("13811110012"))
        AppDriver.click(setting.findViewById(R.id.tv_black_list))
        val black = AppDriver.next() as BlackListActivity
        AppDriver.idle(500)
        // The count label must follow the list, from 共1人 before the removal to 共0人 after it.
        assertEquals("共1人", text(black, R.id.tv_num))
        val rv = black.findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.click(rowView(rv, 0, R.id.tv_remove))
        AppDriver.idle(500)
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals("共0人", text(black, R.id.tv_num))
        assertTrue(u.blocked.isEmpty())
    }

    /** The list of the collections' [tab] (商家 or 商品), switched to by its title. */
    private fun collected(collection: CollectionActivity, tab: String): BaseQuickAdapter<*, *> {
        AppDriver.click(byText(collection.findViewById(R.id.magicIndicator), tab)!!)
        AppDriver.idle(500)
        // Any tab title other than 商家 selects the goods list fragment.
        val cls = if (tab == "商家") CollectionClubListFragment::class.java else CollectionGoodsListFragment::class.java
        // The adapter is private to the fragment, so it is read by reflection.
        return field(collection.supportFragmentManager.fragments.first { cls.isInstance(it) }, "listAdapter")
    }

    /** The club page's collect control adds the club to the collections; the goods page's removes a collected goods. */
    @Test
    fun e7CollectControlsChangeTheCollections() {
        AppDriver.fresh(server, "13811110007") { collectGoods = mutableListOf("g11") }
        val tab = mineTab("13811110007")
        val club = recommendedClub(tab)
        // The club page's first right-hand top-bar image is the collect control.
        AppDriver.click(club.findViewById(R.id.top_bar_right_image_1))
        AppDriver.idle(500)
        val collection = openFromTab(tab, R.id.tv_collection) as CollectionActivity
        // The club list is the tab shown first, so row 0 must be the club just collected.
        val clubRow = rowItem(collection.supportFragmentManager.fragments.first { it is CollectionClubListFragment }.requireView().findViewById(R.id.recyclerView), 0)
        assertEquals(text(club, R.id.tv_title), text(clubRow, R.id.tv_title))
        val goodsAdapter = collected(collection, "商品")
        assertEquals(1, goodsAdapter.data.size)
        AppDriver.click(rowItem(goodsAdapter.recyclerView, 0))
        val goods = AppDriver.next() as GoodsDetailsActivity
        AppDriver.idle(800)
        // A selected collect control shows that the seeded goods is already collected.
        assertTrue(goods.findViewById<View>(R.id.top_bar_right_image_1).isSelected)
        AppDriver.click(goods.findViewById(R.id.top_bar_right_image_1))
        AppDriver.idle(500)
        later()
        // The collections screen is opened again so its goods list is loaded fresh and must now be
        // empty.
        assertEquals(0, collected(openFromTab(tab, R.id.tv_collection) as CollectionActivity, "商品").data.size)
    }

    @Test
    fun e7CollectionFilterKeepsOneCategory() {
        AppDriver.fresh(server, "13811110017") { collectMerchants = mutableListOf("m1", "m3") }
        val collection = openFromTab(mineTab("13811110017"), R.id.tv_collection) as CollectionActivity
        val clubs = collection.supportFragmentManager.fragments.first { it is CollectionClubListFragment }
        val adapter: BaseQuickAdapter<*, *> = field(clubs, "listAdapter")
        // Both seeded clubs show, in seeded order, before any filter is applied.
        assertEquals(listOf("m1", "m3"), adapter.data.map { (it as com.cn.caltenor.base.entity.ClubListModel).id })
        AppDriver.click(collection.findViewById(R.id.tv_screen))
        val dialog = AppDriver.find(collection.window.decorView, com.cn.caltenor.android.mine.dialog.CollectionScreenDialog::class.java)!!
        // The fifth tag of the filter dialog is tapped, and that filter must keep only `m3`.
        AppDriver.click(dialog.findViewById<TagFlowLayout>(R.id.flowLayout).getChildAt(4))
        AppDriver.click(dialog.findViewById(R.id.bt_confirm))
        AppDriver.idle(500)
        // The screen button shows the number of active filters.
        assertEquals("筛选(1)", text(collection, R.id.tv_screen))
        assertEquals(listOf("m3"), adapter.data.map { (it as com.cn.caltenor.base.entity.ClubListModel).id })
    }

    @Test
    fun e8OpenedClubShowsInFootprint() {
        AppDriver.fresh(server, "13811110008")
        val tab = mineTab("13811110008")
        val club = recommendedClub(tab)
        val footprint = openFromTab(tab, R.id.tv_footprint) as FootprintActivity
        // A fresh user's footprint holds only the club just opened, matched by its merchant id.
        assertEquals(listOf(club.merchantId), footprint.listAdapter.data.map { it.id })
        assertEquals(text(club, R.id.tv_title), text(rowItem(footprint.findViewById(R.id.recyclerView), 0), R.id.tv_title))
    }

    @Test
    fun e8FootprintDeletesSelectedRows() {
        // Two traces are seeded, so deleting the selected row 0 must leave only the second.
        AppDriver.fresh(server, "13811110018") { traces = mutableListOf("m2", "m4") }
        val footprint = openFromTab(mineTab("13811110018"), R.id.tv_footprint) as FootprintActivity
        assertEquals(2, footprint.listAdapter.data.size)
        val manage = footprint.findViewById<TextView>(R.id.top_bar_right_text)
        AppDriver.click(manage)
        // The top-bar text toggles between management mode and normal, and deleting must return it
        // to 管理.
        assertEquals("退出管理", manage.text.toString())
        AppDriver.click(rowView(footprint.findViewById(R.id.recyclerView), 0, R.id.iv_select))
        AppDriver.click(footprint.findViewById(R.id.tv_delete))
        assertEquals(listOf("m4"), footprint.listAdapter.data.map { it.id })
        assertEquals("管理", manage.text.toString())
    }

    @Test
    fun e10CouponsBrowseAndUse() {
        val tab = mineTab()
        val coupons = openFromTab(tab, R.id.tv_coupons) as CouponsActivity
        val adapter: BaseQuickAdapter<CouponModel, *> = field(coupons, "listAdapter")
        // Section headers and coupons share one adapter list: each header is followed by its
        // coupons. Position 1 is the only usable coupon.
        assertEquals(listOf("可用(1)", "新人9折券", "不可用(1)", "10元无门槛券"), adapter.data.map { it.couponsName })
        AppDriver.click(rowView(coupons.findViewById(R.id.recyclerView), 1, R.id.tv_use))
        // Using a coupon closes the coupons screen and selects the home tab on the stored `main`.
        assertTrue(coupons.isFinishing)
        assertTrue(main.findViewById<View>(R.id.tab_home).isSelected)
    }

    @Test
    fun e13InviteCodeCopiesAndOpensList() {
        val invite = openFromTab(mineTab(), R.id.tv_invite_friend) as InviteFriendActivity
        val code = user("13800000002").invitationCode
        assertEquals(code, text(invite, R.id.tv_code))
        AppDriver.click(invite.findViewById(R.id.tv_copy))
        // The copy must put the code the server holds into the system clipboard.
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())
        AppDriver.click(invite.findViewById(R.id.tv2))
        assertTrue(AppDriver.next() is InviteFriendListActivity)
    }

    @Test
    fun e6CertificationChecksIdAndCertifies() {
        val u = AppDriver.fresh(server, "13811110006")
        val cert = openFromTab(mineTab("13811110006"), R.id.tv_certification)
        cert.findViewById<TextView>(R.id.et_name).text = "张三"
        // A 16-character id is refused with a toast. The 18-character id below, ending in X, is
        // accepted.
        cert.findViewById<TextView>(R.id.et_id).text = "1101051949123100"
        AppDriver.click(cert.findViewById(R.id.bt_submit))
        assertEquals("请正确的身份证号", AppDriver.latestToast())
        // The submit button has a tap guard, so time passes before the second submission.
        later()
        cert.findViewById<TextView>(R.id.et_id).text = "11010519491231002X"
        AppDriver.click(cert.findViewById(R.id.bt_submit))
        assertEquals("认证成功", AppDriver.latestToast())
        assertEquals("1", u.autherized)
    }

    @Test
    fun e2EditIntroductionAndTags() {
        val u = AppDriver.fresh(server, "13811110022")
        val tab = mineTab("13811110022")
        AppDriver.click(tab.findViewById(R.id.tv_name))
        val info = AppDriver.next() as MineInfoActivity
        AppDriver.click(info.findViewById(R.id.tv_introduction_title))
        val edit = AppDriver.next() as EditIntroductionActivity
        edit.findViewById<TextView>(R.id.et_content).text = "喜欢推理本"
        AppDriver.click(edit.findViewById(R.id.top_bar_right_text))
        AppDriver.idle(500)
        assertEquals("喜欢推理本", text(info, R.id.tv_introduction))
        assertEquals("喜欢推理本", u.introduction)
        AppDriver.click(info.findViewById(R.id.iv_add_label))
        val label = AppDriver.next() as SetLabelActivity
        AppDriver.idle(500)
        // The label screen's first fragment holds the tag layout. Its first tag must be saved as
        // id "101".
        val tags = label.supportFragmentManager.fragments.first().requireView().findViewById<TagFlowLayout>(R.id.flowLayout)
        AppDriver.click(tags.getChildAt(0))
        AppDriver.click(label.findViewById(R.id.tv_confirm))
        AppDriver.idle(500)
        assertEquals(listOf("101"), u.tagIds)
        assertEquals(1, info.findViewById<RecyclerView>(R.id.recyclerViewLabel).adapter!!.itemCount)
    }

    @Test
    fun e4SettingsPagesOpen() {
        val setting = settings(mineTab())
        AppDriver.click(setting.findViewById(R.id.tv_privacy))
        val privacy = AppDriver.next() as PrivacyManageActivity
        AppDriver.click(privacy.findViewById(R.id.tv_user_info_look))
        val look = AppDriver.next() as UserInfoLookActivity
        AppDriver.click(look.findViewById(R.id.tv_1))
        assertTrue(AppDriver.next() is AccountDataActivity)
        AppDriver.click(look.findViewById(R.id.tv_2))
        assertTrue(AppDriver.next() is AppInfoActivity)
        AppDriver.click(privacy.findViewById(R.id.tv_system_permissions))
        assertTrue(AppDriver.next() is SystemPermissionsManageActivity)
        AppDriver.click(setting.findViewById(R.id.tv_message_notice))
        assertTrue(AppDriver.next() is MessageNoticeActivity)
        AppDriver.click(setting.findViewById(R.id.tv_general))
        val general = AppDriver.next() as GeneralActivity
        AppDriver.click(general.findViewById(R.id.tv_clear_cache))
        // Clearing the cache must update the size label to 0.0MB.
        assertEquals("0.0MB", text(general, R.id.tv_cache_size))
        AppDriver.click(setting.findViewById(R.id.tv_about))
        val about = AppDriver.next() as AboutActivity
        AppDriver.click(about.findViewById(R.id.tv_user_agreement))
        assertTrue(AppDriver.next() is WebViewActivity)
    }

    @Test
    fun e11FeedbackNeedsTextAndImageThenUploads() {
        val u = AppDriver.fresh(server, "13811110011")
        val setting = settings(mineTab("13811110011"))
        AppDriver.click(setting.findViewById(R.id.tv_feedback))
        val feedback = AppDriver.next() as FeedbackActivity
        feedback.findViewById<TextView>(R.id.et_content).text = "页面加载太慢了"
        // The submit button is selected only when the feedback has both text and an image, so text
        // alone leaves it unselected.
        assertFalse(feedback.findViewById<View>(R.id.bt_submit).isSelected)
        AppDriver.allowAlbum(feedback)
        AppDriver.click(rowItem(feedback.findViewById(R.id.recyclerView), 0))
        // The gallery returns one picked image to the app's result listener.
        AppDriver.pickFromAlbum()
        AppDriver.idle()
        assertTrue(feedback.findViewById<View>(R.id.bt_submit).isSelected)
        AppDriver.click(feedback.findViewById(R.id.bt_submit))
        AppDriver.idle(1000)
        assertEquals("提交成功", AppDriver.latestToast())
        // The newest feedback from this user is checked, so earlier entries in the shared list do
        // not matter.
        val sent = server.state.feedback.last { it.userId == u.id }
        assertEquals("页面加载太慢了", sent.content)
        assertEquals(1, sent.images.size)
    }

    @Test
    fun e3ProfileListsTheUsersPostsTeamsAndLikesAndSharesThem() {
        val profile = profile("13811110034", "100001")
        val me = user("13811110034").id
        val list = profile.findViewById<RecyclerView>(R.id.recyclerViewList)
        val posts = (list.adapter as com.cn.caltenor.android.community.DynamicListAdapter).data.map { it.id }
        // The ids are sorted before comparison, so the order of posts in the list does not matter.
        assertEquals(listOf("p1", "p4"), posts.sorted())
        AppDriver.seen(profile.findViewById(R.id.iv_team_head_3))
        AppDriver.click(profile.findViewById(R.id.ll_team))
        val teams = (AppDriver.next() as TeamRecordActivity).also { AppDriver.idle(500) }.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("迷雾剧本杀馆", (rowView(teams, 0, R.id.tv_title) as TextView).text.toString())
        assertEquals(1, profile.findViewById<RecyclerView>(R.id.recyclerViewCareer).adapter!!.itemCount)
        val praise = rowView(list, 0, R.id.tv_praise) as TextView
        // The like count is parsed from the label. Example: "3" before the tap must read "4" after
        // it, and the server must list the user among the post's likes.
        val likes = praise.text.toString().toInt()
        AppDriver.click(praise)
        AppDriver.idle(500)
        val post = server.state.posts.first { it.id == posts[0] }
        assertTrue(me in post.likes)
        assertEquals((likes + 1).toString(), praise.text.toString())
        // Lets the tap guard pass before the share icon is tapped.
        later()
        AppDriver.click(rowView(list, 0, R.id.iv_share))
        assertEquals("操作成功", AppDriver.latestToast())
        assertTrue(me in post.shares)
    }

    @Test
    fun e3OtherUserProfileFollowAndReport() {
        val profile = profile("13811110033", "100003")
        val u = user("13811110033")
        assertEquals("Cici", text(profile, R.id.tv_name))
        AppDriver.click(profile.findViewById(R.id.tv_like))
        AppDriver.idle(500)
        assertEquals("已关注", text(profile, R.id.tv_like))
        assertTrue("100003" in u.following)
        AppDriver.click(profile.findViewById(R.id.iv_more))
        pickInPopup(profile, "举报")
        pickInPopup(profile, "辱骂")
        AppDriver.idle(500)
        // A report is stored as reporter id, reported id and reason.
        assertTrue(Triple(u.id, "100003", "辱骂") in server.state.userReports)
    }

    @Test
    fun e2AvatarIsUploadedAndSaved() {
        val u = AppDriver.fresh(server, "13811110023")
        AppDriver.click(mineTab("13811110023").findViewById(R.id.tv_name))
        val info = AppDriver.next() as MineInfoActivity
        AppDriver.allowAlbum(info)
        AppDriver.click(info.findViewById(R.id.tv_head_title))
        AppDriver.click(info.window.decorView.findViewById(R.id.tv_album))
        // The gallery returns the picked (cropped) picture to the app's result listener.
        AppDriver.pickFromAlbum()
        AppDriver.idle(1000)
        assertEquals("更新成功", AppDriver.latestToast())
        // The avatar URL must point under the server's upload path and end with a key the server
        // stored.
        assertTrue(u.avatar.startsWith(server.baseUrl + "files/at/"))
        assertTrue(server.state.uploads.keys.any { u.avatar.endsWith(it) })
    }

    /** Rule under E5: a number that already has an account cannot be bound. */
    @Test
    fun e5PhoneChangeRefusesTakenNumber() {
        val u = AppDriver.fresh(server, "13811110005")
        val step2 = changePhone("13811110005", "13800000003")
        AppDriver.idle(500)
        assertEquals("13811110005", u.mobile)
        // The binding screen stays open after the server refuses a number that already has an
        // account.
        assertFalse(step2.isFinishing)
        // once the countdown has run out, a code that could not be sent starts no new one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        AppDriver.unreachable { AppDriver.click(step2.findViewById(R.id.tv_get_code)) }
        // The get-code control stays selected after the failed send.
        assertTrue(step2.findViewById<View>(R.id.tv_get_code).isSelected)
    }
}
