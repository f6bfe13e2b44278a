/*
 * Drives the app under Robolectric through the order jobs against a TestServer: placing and paying
 * orders, listing and searching them, order details, refunds, store verification and rating,
 * coupons and teams. Each test starts from AppDriver.reset() and logs a user in. It then walks
 * from screen to screen by clicking views, takes each newly started activity from
 * AppDriver.next(), and waits with AppDriver.idle wherever the app loads data or ignores repeated
 * taps. The private helpers build on one another: club opens a club page, submitPage goes from
 * there to the submit page, unpaidOrder leaves that page's pay dialog, and rows and orders read
 * the order list's tabs. Payment reaches the app from two sides: server.paidNotify changes the
 * order on the server, while weChatAnswers and the PayTask flag only give the app a provider's
 * answer, so the tests check server state and screens separately.
 */
package com.cn.caltenor.android

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cn.caltenor.android.home.ClubDetailsActivity
import com.cn.caltenor.android.home.GoodsDetailsActivity
import com.cn.caltenor.android.home.RecommendHomeFragment
import com.cn.caltenor.android.home.RecommendHomeListFragment
import com.cn.caltenor.android.mine.CouponsActivity
import com.cn.caltenor.android.mine.TeamRecordActivity
import com.cn.caltenor.android.order.ApplyAfterSalesActivity
import com.cn.caltenor.android.order.BuySuccessActivity
import com.cn.caltenor.android.order.CommentOrderActivity
import com.cn.caltenor.android.order.RefundProgressActivity
import com.cn.caltenor.android.order.OrderDetailsActivity
import com.cn.caltenor.android.order.OrderListActivity
import com.cn.caltenor.android.order.OrderListFragment
import com.cn.caltenor.android.order.SubmitOrderActivity
import com.cn.caltenor.android.wxapi.WXPayEntryActivity
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltenor.base.entity.CouponModel
import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.host.TestServer
import com.cn.caltenor.stubserver.UserCoupon
import com.cn.caltenor.stubserver.ordersOf
import com.cn.caltenor.stubserver.paidNotify
import com.cn.caltenor.android.merchant.CheckCodeInputActivity
import com.willy.ratingbar.ScaleRatingBar
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Finds the TextView whose whole text equals [text]. findViewsWithText also collects views whose
 * text only contains [text], so the filter below keeps exact matches only.
 */
private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // first throws NoSuchElementException when no TextView matches exactly, so a missing label
    // fails the calling test at this point.
    return found.first { it is TextView && it.text.toString() == text }
}

/** Jobs F1-F6: submit and pay an order, the order list, its details, refund, rating and the buy-success screen. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * One server for the whole class. Its state (orders, merchants, teams, evaluations) is read
     * and changed directly by the tests below.
     */
    private val server = TestServer.use()

    /**
     * Runs before every test, so each test starts from a freshly reset app.
     */
    @Before
    fun reset() = AppDriver.reset()

    /** Logs [phone] in and opens the submit page of goods g11 (98 yuan) of club m1 from its goods page's 立即购买. */
    private fun submitPage(phone: String): SubmitOrderActivity = submitPage(AppDriver.loginByPhone(server, phone))

    /**
     * Path: club m1's page, the first row of its goods list (g11), then the goods page's bt_buy
     * button. Each step takes the activity it starts from AppDriver.next(), and the casts fail if
     * a different screen opens.
     */
    private fun submitPage(main: Activity): SubmitOrderActivity {
        AppDriver.click(AppDriver.row(club(main).findViewById(R.id.recyclerViewGoods), 0))
        val goods = AppDriver.next() as GoodsDetailsActivity
        // Lets the goods page load before its buy button is tapped.
        AppDriver.idle(800)
        AppDriver.click(goods.findViewById(R.id.bt_buy))
        return AppDriver.next() as SubmitOrderActivity
    }

    /** Taps a payment way ([id]) in the ChoosePayWayDialog shown over [activity]. */
    private fun choosePayWay(activity: Activity, id: Int) {
        // Polls for the dialog's button up to 50 times, with 100 ms idle after each miss, so it
        // waits about five seconds at most. When the view never appears, checkNotNull fails and
        // puts the latest toast in the message, because that toast usually says why no dialog was
        // shown.
        var view: View? = null
        for (i in 0 until 50) {
            view = activity.window.decorView.findViewById(id)
            if (view != null) break
            AppDriver.idle(100)
        }
        AppDriver.click(checkNotNull(view) { "no pay-way dialog; toast: ${AppDriver.latestToast()}" })
        AppDriver.idle(800)
    }

    /** WeChat hands its pay result to the app's WXPayEntryActivity through the SDK's message channel. */
    private fun weChatAnswers(errCode: Int): Activity {
        // Serializes a PayResp carrying [errCode] into the extras and sends it to
        // WXPayEntryActivity through MMessageActV2. This is the path WeChat's reply takes into the
        // app. In these tests, -2 means the user backed out and 0 means success.
        val extras = Bundle()
        PayResp().apply { this.errCode = errCode }.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = extras
        })
        // The message starts WXPayEntryActivity, which is returned so that callers can inspect it;
        // the 300 ms idle lets it pass the result on.
        val entry = AppDriver.next()
        AppDriver.idle(300)
        return entry
    }

    /** Submits one g11 order as [phone] and leaves the pay-way dialog without paying; returns the order list. */
    private fun unpaidOrder(phone: String): OrderListActivity = unpaidOrder(AppDriver.loginByPhone(server, phone))

    /**
     * Cancelling the pay dialog (tv_cancel) leaves the order unpaid on the server and opens the
     * order list, which the cast below requires.
     */
    private fun unpaidOrder(main: Activity): OrderListActivity {
        val submit = submitPage(main)
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_cancel)
        return AppDriver.next() as OrderListActivity
    }

    /** The order list of [list]'s tab for query type [type]. */
    private fun orders(list: OrderListActivity, type: Int): RecyclerView =
        list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.type == type }.requireView().findViewById(R.id.recyclerView)

    /** The rows the order list's tab for query type [type] shows, as (status tag, goods name). */
    private fun rows(list: OrderListActivity, type: Int): List<Pair<String, String>> {
        // Gives the tab time to load before its rows are read, so callers get the loaded list
        // rather than an empty one.
        AppDriver.idle(500)
        val rv = orders(list, type)
        // Reads every adapter position through AppDriver.row, so rows not yet laid out are
        // included; the adapter is expected to be set.
        return (0 until rv.adapter!!.itemCount).map {
            val row = AppDriver.row(rv, it)
            row.findViewById<TextView>(R.id.tv_state_tag).text.toString() to row.findViewById<TextView>(R.id.tv_goods_name).text.toString()
        }
    }

    @Test
    fun f1SubmitOrderUnpaidOpensOrderList() {
        // Tapping iv_add once raises the count from 1 to 2, so the total is 2 × 98 = 196, which
        // the tv_pay check reads.
        val submit = submitPage("13800000002")
        AppDriver.click(submit.findViewById(R.id.iv_add))
        assertEquals("2", submit.findViewById<TextView>(R.id.tv_num).text.toString())
        assertTrue(submit.findViewById<TextView>(R.id.tv_pay).text.toString().startsWith("￥196"))
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_wx)
        weChatAnswers(-2) // the user backs out in WeChat: nothing is paid
        assertEquals("取消支付", AppDriver.latestToast())
        // The submit page finishes once WeChat's cancel arrives, and the order list opens in its
        // place.
        assertTrue(submit.isFinishing) // a later WeChat answer finds no page of this order
        val list = AppDriver.next() as OrderListActivity
        // The order exists on the server although it was never paid: status 0, count 2, payment
        // "196.00".
        val order = server.ordersOf("13800000002").first()
        assertEquals(0, order.orderStatus)
        assertEquals(2, order.buyCount)
        assertEquals("196.00", order.payment)
        // Tab type 4 is the 全部 tab, which lists the new order first.
        assertEquals("待付款" to "6人推理本《雾夜》", rows(list, 4).first())
    }

    @Test
    fun f2OrderListTabsFilterByStatus() {
        // Two unpaid orders, then only the first of them is paid through paidNotify, so the 待使用
        // and 待付款 tabs each have something to show.
        val main = AppDriver.loginByPhone(server, "13800000003")
        unpaidOrder(main)
        unpaidOrder(main)
        server.paidNotify(server.ordersOf("13800000003").first().businessNumber)
        val orders = server.ordersOf("13800000003")
        AppDriver.click(main.findViewById(R.id.tab_mine))
        AppDriver.click(main.findViewById(R.id.tv_wait_use))
        val list = AppDriver.next() as OrderListActivity
        val toUse = rows(list, 1)
        // The expected counts come from the server's own orders, status 3 with isVerify 0 for 待使用
        // and status 0 for 待付款, so the check does not depend on orders left by other tests.
        assertEquals(orders.count { it.orderStatus == 3 && it.isVerify == 0 }, toUse.size)
        assertEquals(listOf("待使用"), toUse.map { it.first }.distinct())
        // Switches tabs by tapping the indicator's label 待付款; after that, tab type 0 is read.
        AppDriver.click(list.findViewById<View>(R.id.magic_indicator).findViewWithText("待付款"))
        val unpaid = rows(list, 0)
        assertEquals(orders.count { it.orderStatus == 0 }, unpaid.size)
        assertEquals(listOf("待付款"), unpaid.map { it.first }.distinct())
        // The search box keeps the orders whose club or goods name holds the text; an empty text shows all again.
        val box = list.findViewById<android.widget.EditText>(R.id.et_content)
        // Types [text], fires the IME search action that starts the search, then reads the 待付款 tab
        // again.
        fun search(text: String): List<Pair<String, String>> {
            AppDriver.click(box)
            box.setText(text)
            box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
            return rows(list, 0)
        }
        // 密室 matches neither the club name nor the goods name of these orders, so the list
        // empties. Searching it again after a matching search shows that results are replaced
        // rather than kept.
        assertEquals(emptyList<Pair<String, String>>(), search("密室"))
        assertEquals(unpaid, search("雾夜"))
        assertEquals(unpaid, search("迷雾剧本杀馆"))
        assertEquals(emptyList<Pair<String, String>>(), search("密室"))
        // An empty search restores the full unpaid list.
        assertEquals(unpaid, search(""))
    }

    @Test
    fun f3OrderDetailsPayWithWeChatShowsVoucher() {
        // The unpaid order is opened from the 全部 tab. Before payment the details page shows 待支付
        // and a visible countdown.
        val list = unpaidOrder("13800000002")
        val order = server.ordersOf("13800000002").first()
        val details = openNewest(list)
        assertEquals("待支付", details.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tv_countdown).visibility)
        AppDriver.click(details.findViewById(R.id.tv_copy))
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // tv_copy puts the order's businessNumber on the system clipboard as the first item of the
        // primary clip.
        assertEquals(order.businessNumber, clip.primaryClip!!.getItemAt(0).text.toString())
        AppDriver.click(details.findViewById(R.id.bt_goto_pay))
        choosePayWay(details, R.id.tv_wx)
        // The server is marked paid before WeChat's success arrives, so the details page, when it
        // updates, shows 待使用, the 券码 line with the goodsCode and 微信 as the pay way.
        server.paidNotify(order.businessNumber, "1")
        weChatAnswers(0)
        AppDriver.idle(500)
        assertEquals("待使用", details.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("券码:${order.goodsCode}", details.findViewById<TextView>(R.id.tv_qrcode).text.toString())
        assertEquals("微信", details.findViewById<TextView>(R.id.tv_pay_way).text.toString())
    }

    @Test
    fun f6PaidOrderOpensBuySuccess() {
        // Same submit path as f1 with the default count of 1, this time paid through WeChat.
        val submit = submitPage("13800000003")
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_wx)
        val order = server.ordersOf("13800000003").first()
        server.paidNotify(order.businessNumber, "1")
        weChatAnswers(0)
        // A successful WeChat answer opens BuySuccessActivity, which carries the order's
        // goodsCode.
        val success = AppDriver.next() as BuySuccessActivity
        assertEquals(order.goodsCode, success.goodsCode)
        AppDriver.idle(500)
        val header = AppDriver.row(success.findViewById(R.id.recycler_view), 0)
        // The header row shows the single-item amount 98 and the voucher code.
        assertTrue(header.findViewById<TextView>(R.id.tv_actual_pay).text.contains("98"))
        assertEquals("券码:${order.goodsCode}", header.findViewById<TextView>(R.id.tv_qrcode).text.toString())
        assertEquals(3, order.orderStatus)
        assertTrue(submit.isFinishing)
        // peekNext being null shows that no second BuySuccess was started, since the finished
        // submit page did not answer too.
        assertEquals(null, AppDriver.peekNext()) // one BuySuccess: the finished submit page no longer answers
    }

    /** Taps the view showing [text] over [activity] (or the row holding it). */
    private fun tapText(activity: Activity, text: String) {
        // Lets a dialog or list settle before searching the whole window, including views shown
        // over [activity].
        AppDriver.idle(300)
        var view: View = activity.window.decorView.findViewWithText(text)
        // Climbs from the matched text to the nearest ancestor that has a click listener, such as
        // a list row. If no ancestor has one, the climb reaches a parent that is not a View and
        // the cast throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        AppDriver.click(view)
    }

    /** Opens the details of the newest order of [list] from its first row in the 全部 tab. */
    private fun openNewest(list: OrderListActivity): OrderDetailsActivity {
        // Called for its wait, so that the 全部 tab has loaded before its first row is clicked.
        rows(list, 4)
        AppDriver.click(AppDriver.row(orders(list, 4), 0))
        val details = AppDriver.next() as OrderDetailsActivity
        AppDriver.idle(500)
        return details
    }

    @Test
    fun f5RefundRequestOpensRefundProgress() {
        // The order is paid through paidNotify only, with no app payment, so the details page
        // opens in 待使用.
        val list = unpaidOrder("13800000002")
        val order = server.ordersOf("13800000002").first()
        server.paidNotify(order.businessNumber, "2")
        val details = openNewest(list)
        assertEquals("待使用", details.findViewById<TextView>(R.id.tv_status).text.toString())
        AppDriver.click(details.findViewById(R.id.bt_apply_after_sales))
        val apply = AppDriver.next() as ApplyAfterSalesActivity
        AppDriver.click(apply.findViewById(R.id.bt_submit))
        // Submitting with no refund reason sends nothing, and the order stays at status 3.
        assertEquals(3, order.orderStatus) // no reason chosen: nothing is sent
        AppDriver.click(apply.findViewById(R.id.tv_refund_reason_title))
        tapText(apply, "计划有变")
        apply.findViewById<TextView>(R.id.et_refund_instructions).text = "临时有事"
        // The submit button ignores taps for a second after the last one, so without this idle the
        // second submit would be lost.
        AppDriver.idle(1000) // the button takes taps again a second after the last one
        AppDriver.click(apply.findViewById(R.id.bt_submit))
        val progress = AppDriver.next() as RefundProgressActivity
        // A sent request moves the order to status 4 and stores the chosen reason and the typed
        // text as refundReason and refundDesc.
        assertEquals(4, order.orderStatus)
        assertEquals("计划有变", order.refundReason)
        assertEquals("临时有事", order.refundDesc)
        assertEquals("退款中", progress.findViewById<TextView>(R.id.tv_status).text.toString())
        // The refund price equals the paid amount of one g11, ￥98.00.
        assertEquals("￥98.00", progress.findViewById<TextView>(R.id.tv_refund_price).text.toString())
    }

    @Test
    fun f4StoreVerifiesAPaidOrderItsBuyerRatesItAndTheClubShowsTheRating() {
        // A fresh buyer places and pays an order, then logs out so that the store manager of m1
        // can log in.
        val buyer = AppDriver.fresh(server, "13811120004")
        val first = AppDriver.loginByPhone(server, buyer.mobile)
        unpaidOrder(first)
        val order = server.ordersOf(buyer.mobile).first()
        server.paidNotify(order.businessNumber)
        AppDriver.logOut(first)
        // Alice, store manager of m1, switches to the merchant identity and types the voucher code in 输码验券.
        val store = AppDriver.switchIdentity(AppDriver.loginByPhone(server, "13800000001"))
        AppDriver.click(store.findViewById(R.id.tab_mine))
        AppDriver.click(store.findViewById(R.id.tv_input))
        val input = AppDriver.next() as CheckCodeInputActivity
        input.findViewById<TextView>(R.id.et_content).text = order.goodsCode
        AppDriver.click(input.findViewById(R.id.tv_confirm))
        assertTrue(AppDriver.toasts().contains("验券成功"))
        assertEquals(1, order.isVerify)
        // Switches back before logging out, so that the next login starts in the user identity.
        AppDriver.logOut(AppDriver.switchIdentity(store))

        val main = AppDriver.loginByPhone(server, buyer.mobile)
        AppDriver.click(main.findViewById(R.id.tab_mine))
        AppDriver.click(main.findViewById(R.id.tv_wait_comment))
        val list = AppDriver.next() as OrderListActivity
        // A verified order that has not been rated appears in the 待评价 tab (type 2) with the 待评价
        // tag.
        assertEquals(listOf("待评价" to "6人推理本《雾夜》"), rows(list, 2))
        AppDriver.click(AppDriver.row(orders(list, 2), 0).findViewById(R.id.tv_comment))
        val comment = AppDriver.next() as CommentOrderActivity
        assertEquals("迷雾剧本杀馆", comment.findViewById<TextView>(R.id.tv_title).text.toString())
        AppDriver.click(comment.findViewById(R.id.bt_submit))
        // Submitting without stars is refused with a toast, and nothing is sent.
        assertEquals("至少评价一下星级吧~", AppDriver.latestToast())
        val stars = comment.findViewById<ScaleRatingBar>(R.id.simpleRatingBar)
        // Five stars share the bar's width, 20% each. A tap at 70% falls inside the fourth star
        // (60–80%), so the rating is 4, as checked on the club page below.
        AppDriver.tap(stars, stars.width * 0.7f, stars.height / 2f) // the fourth of five stars
        AppDriver.click(AppDriver.row(comment.findViewById(R.id.recyclerViewLabel), 1))
        AppDriver.click(comment.findViewById(R.id.tv_anonymous))
        comment.findViewById<TextView>(R.id.et_content).text = "推理很烧脑"
        // A video picked through 添加视频 shows its play mark and ×; the × takes it back and the 添加 tile returns.
        AppDriver.allowAlbum(comment)
        AppDriver.click(comment.findViewById(R.id.iv_video))
        AppDriver.pickFromAlbum(video = true)
        AppDriver.idle(500)
        assertEquals(View.VISIBLE, comment.findViewById<View>(R.id.iv_video_play).visibility)
        AppDriver.click(comment.findViewById(R.id.iv_clear_video))
        // After the video is cleared, the 添加 tile (iv_add) is visible again and the media box and
        // its × are gone.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.iv_add, R.id.ll_media, R.id.iv_clear_video).map { comment.findViewById<View>(it).visibility })
        AppDriver.click(comment.findViewById(R.id.bt_submit))
        AppDriver.idle(500)
        assertEquals("评价成功", AppDriver.latestToast())
        assertTrue(comment.isFinishing)
        // The video was taken back before submitting. The server marks the order evaluated
        // (isEvaluate 1), and the comment page finishes.
        assertEquals(1, order.isEvaluate)
        // The club's page, opened from the order's club name, lists the rating first.
        AppDriver.click(AppDriver.row(orders(list, 2), 0).findViewById(R.id.tv_title))
        val club = AppDriver.next() as ClubDetailsActivity
        AppDriver.idle(800)
        val rated = AppDriver.row(club.findViewById(R.id.recyclerViewComment), 0)
        // The anonymous switch shows 匿名用户 in place of the buyer's name. The first comment is the
        // new one, with the text typed above.
        assertEquals(listOf("匿名用户", "推理很烧脑"), listOf(R.id.textViewName, R.id.textViewContent).map { (AppDriver.seen(rated.findViewById(it)) as TextView).text.toString() })
        assertEquals(4f, (AppDriver.seen(rated.findViewById(R.id.zhzxpingfenRatingBar)) as ScaleRatingBar).rating)
        // Removes this buyer's evaluations from the server, under the state's lock, because
        // another test counts m1's seeded comments.
        synchronized(server.state) { server.state.evaluations.removeAll { it.userId == buyer.id } } // HomeJobsTest counts m1's seeded comments
    }

    @Test
    fun orderRulesHoldOnTheServer() {
        // Asking for pay info leaves the order unpaid: only the provider's notification pays it.
        val main = AppDriver.loginByPhone(server, "13800000002")
        // Choosing WeChat requests pay info. Without a provider notification the order stays at 0
        // and no screen opens.
        val submit = submitPage(main)
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_wx)
        val order = server.ordersOf("13800000002").first()
        assertEquals(0, order.orderStatus)
        assertEquals(null, AppDriver.peekNext())
        // A page showing a stale price can't order at that price: the price goes up while the page is open.
        val count = server.ordersOf("13800000002").size
        val stale = submitPage(main)
        // Raises g11's price in m1 from 98 to 99 while the stale submit page still shows 98. The
        // list entry is replaced under the state's lock, and finally puts the original merchant
        // back, even if the tap throws.
        val at = server.state.merchants.indexOfFirst { it.id == "m1" }
        val m1 = server.state.merchants[at]
        synchronized(server.state) { server.state.merchants[at] = m1.copy(goods = m1.goods.map { if (it.id == "g11") it.copy(price = 99.0) else it }) }
        try {
            AppDriver.click(stale.findViewById(R.id.bt_goto_pay))
            AppDriver.idle(1000)
        } finally {
            synchronized(server.state) { server.state.merchants[at] = m1 }
        }
        // The server refuses the stale price with this toast and creates no order, so the count is
        // unchanged.
        assertEquals("价格已变动，请重新下单", AppDriver.latestToast())
        assertEquals(count, server.ordersOf("13800000002").size)
    }

    /** The coupons [list] shows, as their names (group headers included). */
    private fun couponNames(list: RecyclerView): List<String> =
        (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as CouponModel).couponsName }

    @Test
    fun f1ChooseACouponOnTheSubmitPage() {
        // A fresh user with two coupons: ucf1 (c1, unused) and ucf2 (c3, already used).
        val user = AppDriver.fresh(server, "13811120001") { coupons = mutableListOf(UserCoupon("ucf1", "c1"), UserCoupon("ucf2", "c3", used = true)) }
        val main = AppDriver.loginByPhone(server, user.mobile)
        val submit = submitPage(main)
        AppDriver.click(submit.findViewById(R.id.tv_coupon))
        // The right-hand text of the top bar is 不使用优惠券, so the submit page keeps the plain price
        // of 98.
        AppDriver.click((AppDriver.next() as CouponsActivity).findViewById(R.id.top_bar_right_text)) // 不使用优惠券
        assertTrue(submit.findViewById<TextView>(R.id.tv_pay).text.toString().startsWith("￥98"))
        // The coupon row ignores taps for a second after the last one, so the second tap needs
        // this idle.
        AppDriver.idle(1000) // the coupon row takes taps again a second after the last one
        AppDriver.click(submit.findViewById(R.id.tv_coupon))
        val coupons = AppDriver.next() as CouponsActivity
        AppDriver.idle(500)
        val list = coupons.findViewById<RecyclerView>(R.id.recyclerView)
        // Group headers are CouponModel entries too. Available: 1 (ucf1), unavailable: 1 (ucf2).
        assertEquals(listOf("可用(1)", "新人9折券", "不可用(1)", "10元无门槛券"), couponNames(list))
        AppDriver.click(AppDriver.row(list, 1).findViewById(R.id.tv_use))
        assertTrue(coupons.isFinishing)
        assertEquals("新人9折券", submit.findViewById<TextView>(R.id.tv_coupon).text.toString())
        // The 新人9折券 coupon pays 90%: 98 × 0.9 = 88.20, with 9.80 off, which the server order
        // records below.
        assertEquals("￥88.20", submit.findViewById<TextView>(R.id.tv_pay).text.toString())
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_cancel)
        AppDriver.next() as OrderListActivity
        val order = server.ordersOf(user.mobile).first()
        assertEquals(listOf("88.20", "新人9折券", "9.80"), listOf(order.payment, order.couponName, order.discountAmount))
        // Placing the order marks ucf1 used even though the order is unpaid, so the user's own
        // coupon list shows both coupons as unavailable.
        assertTrue(user.coupons.first { it.id == "ucf1" }.used)
        AppDriver.click(main.findViewById(R.id.tab_mine))
        AppDriver.click(main.findViewById(R.id.tv_coupons))
        val mine = AppDriver.next() as CouponsActivity
        AppDriver.idle(500)
        assertEquals(listOf("不可用(2)", "新人9折券", "10元无门槛券"), couponNames(mine.findViewById(R.id.recyclerView)))
    }

    /** The page of the first club of the home tab's hot category [type] (0: 迷雾剧本杀馆 m1, 2: 逃出生天密室 m2), opened from [main]. */
    private fun club(main: Activity, type: Int = 0): ClubDetailsActivity {
        AppDriver.idle(800)
        // Searches nested fragments as well for the home tab's RecommendHomeFragment. Category 0
        // is already selected, so only other categories need a tap.
        val home = AppDriver.allFragments((main as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<RecommendHomeFragment>().first()
        if (type != 0) AppDriver.click(AppDriver.row(home.requireView().findViewById(R.id.recyclerViewType), type))
        AppDriver.idle(500)
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Several list fragments can exist at once. The resumed one whose categoryId argument
        // equals the pager's current item is the one on screen.
        val page = AppDriver.allFragments(home.childFragmentManager.fragments).filterIsInstance<RecommendHomeListFragment>()
            .first { it.isResumed && it.arguments?.getString("categoryId") == pager.currentItem.toString() }
        AppDriver.click(AppDriver.row(page.requireView().findViewById(R.id.recyclerView), 0))
        // Opens the first club of the list and lets its page load before returning it.
        return (AppDriver.next() as ClubDetailsActivity).also { AppDriver.idle(800) }
    }

    /** Starts a team of 4 on club m2 through StartTeamActivity (a week of this month, an intro); returns its submit page. */
    private fun startTeam(main: Activity): SubmitOrderActivity {
        // AppDriver.startTeam fills in and sends the team form from club m2's page; the submit
        // page that opens is returned.
        AppDriver.startTeam(club(main, 2))
        return AppDriver.next() as SubmitOrderActivity
    }

    @Test
    fun f1StartATeamAndAnotherUserJoinsIt() {
        val captain = AppDriver.fresh(server, "13811120002")
        val joiner = AppDriver.fresh(server, "13811120003")
        val first = AppDriver.loginByPhone(server, captain.mobile)
        val submit = startTeam(first)
        // A team order has a fixed count, so the add button is hidden.
        assertEquals(View.GONE, submit.findViewById<View>(R.id.iv_add).visibility)
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_cancel)
        AppDriver.next() as OrderListActivity
        // The team forms when its order is paid.
        val started = server.ordersOf(captain.mobile).first()
        // No team exists until the captain's order is paid. The team is created by paidNotify, and
        // the test takes it as the last one in server.state.teams.
        assertTrue(server.state.teams.none { it.id == started.teamId })
        server.paidNotify(started.businessNumber)
        val team = server.state.teams.last()
        // The team holds the form's values: merchant m2, the captain, a size of 4 and the intro
        // text; the captain is its only member.
        assertEquals(listOf("m2", captain.id, "4", "周末机械密室，来两位"), listOf(team.merchantId, team.captainId, team.maxTeamSize.toString(), team.teamIntro))
        assertEquals(listOf(captain.id), team.members)
        assertEquals(team.id, started.teamId)
        AppDriver.click(first.findViewById(R.id.tab_mine))
        AppDriver.click(first.findViewById(R.id.tv_team_record))
        val record = AppDriver.next() as TeamRecordActivity
        AppDriver.idle(500)
        val records = record.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("逃出生天密室"), (0 until records.adapter!!.itemCount).map {
            AppDriver.row(records, it).findViewById<TextView>(R.id.tv_title).text.toString()
        })
        AppDriver.logOut(first)

        val club = club(AppDriver.loginByPhone(server, joiner.mobile), 2)
        val teams = club.findViewById<RecyclerView>(R.id.recyclerViewTeam)
        // Finds the new team's row among the club's teams by teamId, since other teams may be
        // listed too.
        val at = (teams.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.cn.caltenor.base.entity.ClubGoodsChildModel).teamId == team.id }
        AppDriver.click(AppDriver.row(teams, at))
        val join = AppDriver.next() as SubmitOrderActivity
        // Tapping a team row opens the submit page in its join mode, with formType "addTeam".
        assertEquals("addTeam", join.formType)
        AppDriver.click(join.findViewById(R.id.bt_goto_pay))
        choosePayWay(join, R.id.tv_cancel)
        AppDriver.next() as OrderListActivity
        val joined = server.ordersOf(joiner.mobile).first()
        assertEquals(team.id, joined.teamId)
        // The join order carries the team's id, but the joiner becomes a member only once that
        // order is paid.
        assertEquals(listOf(captain.id), team.members) // unpaid: the team is unchanged
        server.paidNotify(joined.businessNumber)
        assertEquals(listOf(captain.id, joiner.id), team.members)
        // The club page, still open, offers the team again: joining it twice is refused.
        AppDriver.click(AppDriver.row(teams, at))
        val again = AppDriver.next() as SubmitOrderActivity
        AppDriver.click(again.findViewById(R.id.bt_goto_pay))
        AppDriver.idle(1000)
        assertEquals("你已在该组队中", AppDriver.latestToast())
        assertEquals(listOf(captain.id, joiner.id), team.members)
        // The second join is refused with the toast 你已在该组队中, and no second order is created, so
        // the joiner still has one order.
        assertEquals(1, server.ordersOf(joiner.mobile).size)
    }

    @Test
    fun couponRuleHoldsOnTheServer() {
        // A fresh user with a single unused coupon, ucf1 (c1).
        val user = AppDriver.fresh(server, "13811120005") { coupons = mutableListOf(UserCoupon("ucf5", "c1")) }
        // A coupon used meanwhile (the page still holds it) is refused.
        val submit = submitPage(user.mobile)
        AppDriver.click(submit.findViewById(R.id.tv_coupon))
        val coupons = AppDriver.next() as CouponsActivity
        AppDriver.idle(500)
        AppDriver.click(AppDriver.row(coupons.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_use))
        // Marks the coupon used on the server, under the state's lock, after the submit page has
        // chosen it.
        synchronized(server.state) { user.coupons.first().used = true }
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        AppDriver.idle(1000)
        assertEquals("优惠券不可用", AppDriver.latestToast())
        // The server refuses the order with 优惠券不可用 and creates none.
        assertEquals(emptyList<Any>(), server.ordersOf(user.mobile))
    }

    @Test
    fun f1PayWithAlipay() {
        val main = AppDriver.loginByPhone(server, "13800000002")
        val submit = submitPage(main)
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_zfb)
        // With PayTask.paid false, the Alipay step ends in the toast 支付取消! and the order list
        // opens with the order unpaid.
        assertEquals("支付取消!", AppDriver.latestToast())
        AppDriver.next() as OrderListActivity
        assertEquals(0, server.ordersOf("13800000002").first().orderStatus)
        // Setting the flag to true makes the next Alipay step report success to the app, and the
        // finally block resets it so that later tests see false.
        PayTask.paid = true
        try {
            val again = submitPage(main)
            AppDriver.click(again.findViewById(R.id.bt_goto_pay))
            choosePayWay(again, R.id.tv_zfb)
            val order = server.ordersOf("13800000002").first()
            val success = AppDriver.next() as BuySuccessActivity
            assertEquals(order.goodsCode, success.goodsCode)
            // BuySuccess opens on the app's result alone, but the server still has status 0; only
            // paidNotify moves the order to 3.
            assertEquals(0, order.orderStatus) // the app's word pays nothing: the provider's notification does
            server.paidNotify(order.businessNumber, "2")
            assertEquals(3, order.orderStatus)
        } finally {
            PayTask.paid = false
        }
    }
}
