package com.cn.caltenor.android

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltenor.android.order.ApplyAfterSalesActivity
import com.cn.caltenor.android.order.BuySuccessActivity
import com.cn.caltenor.android.order.CommentOrderActivity
import com.cn.caltenor.android.order.RefundProgressActivity
import com.cn.caltenor.android.order.OrderDetailsActivity
import com.cn.caltenor.android.order.OrderListActivity
import com.cn.caltenor.android.order.OrderListFragment
import com.cn.caltenor.android.order.SubmitOrderActivity
import com.cn.caltenor.android.wxapi.WXPayEntryActivity
import com.cn.caltenor.base.entity.SubmitTeamOrderModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.host.TestServer
import com.cn.caltenor.stubserver.orderBook
import com.cn.caltenor.stubserver.ordersOf
import com.cn.caltenor.stubserver.paidNotify
import com.cn.caltenor.stubserver.verifiedAtStore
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

private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first { it is TextView && it.text.toString() == text }
}

/** Jobs F1-F6: submit and pay an order, the order list, its details, refund, rating and the buy-success screen. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    private val server = TestServer.use()

    @Before
    fun reset() = AppDriver.reset()

    /**
     * Logs [phone] in and opens the submit page of goods g11 (98 yuan) of club m1 the way the goods page's buy
     * button does (the home screens that lead to the goods page are another area's work).
     */
    private fun submitPage(phone: String): SubmitOrderActivity = submitPage(AppDriver.loginByPhone(server, phone))

    private fun submitPage(main: Activity): SubmitOrderActivity {
        ARouterPath.launchSubmitOrderActivity(
            main, "buyGoods",
            SubmitTeamOrderModel(clubName = "迷雾剧本杀馆", goodsName = "6人推理本《雾夜》", goodsPrice = "98", goodsId = "g11", merchantId = "m1"),
        )
        return AppDriver.next() as SubmitOrderActivity
    }

    /** Taps a payment way ([id]) in the ChoosePayWayDialog shown over [activity]. */
    private fun choosePayWay(activity: Activity, id: Int) {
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
        val extras = Bundle()
        PayResp().apply { this.errCode = errCode }.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = extras
        })
        val entry = AppDriver.next()
        AppDriver.idle(300)
        return entry
    }

    /** Submits one g11 order as [phone] and leaves the pay-way dialog without paying; returns the order list. */
    private fun unpaidOrder(phone: String): OrderListActivity = unpaidOrder(AppDriver.loginByPhone(server, phone))

    private fun unpaidOrder(main: Activity): OrderListActivity {
        val submit = submitPage(main)
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_cancel)
        return AppDriver.next() as OrderListActivity
    }

    /** Lays [rv] out on a tall screen so every row it holds is bound. */
    private fun layOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return rv
    }

    /** The rows the order list's tab for query type [type] shows, as (status tag, goods name). */
    private fun rows(list: OrderListActivity, type: Int): List<Pair<String, String>> {
        AppDriver.idle(500)
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.type == type }
        val rv = layOut(fragment.requireView().findViewById(R.id.recyclerView))
        return (0 until rv.adapter!!.itemCount).map {
            val row = rv.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.tv_state_tag).text.toString() to row.findViewById<TextView>(R.id.tv_goods_name).text.toString()
        }
    }

    @Test
    fun f1SubmitOrderUnpaidOpensOrderList() {
        val submit = submitPage("13800000002")
        AppDriver.click(submit.findViewById(R.id.iv_add))
        assertEquals("2", submit.findViewById<TextView>(R.id.tv_num).text.toString())
        assertTrue(submit.findViewById<TextView>(R.id.tv_pay).text.toString().startsWith("￥196"))
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_wx)
        weChatAnswers(-2) // the user backs out in WeChat: nothing is paid
        assertEquals("取消支付", AppDriver.latestToast())
        val list = AppDriver.next() as OrderListActivity
        val order = server.ordersOf("13800000002").first()
        assertEquals(0, order.orderStatus)
        assertEquals(2, order.buyCount)
        assertEquals("196.00", order.payment)
        assertEquals("待付款" to "6人推理本《雾夜》", rows(list, 4).first())
    }

    @Test
    fun f2OrderListTabsFilterByStatus() {
        val main = AppDriver.loginByPhone(server, "13800000003")
        unpaidOrder(main)
        unpaidOrder(main)
        server.paidNotify(server.ordersOf("13800000003").first().businessNumber)
        val orders = server.ordersOf("13800000003")
        AppDriver.click(main.findViewById(R.id.tab_mine))
        AppDriver.click(main.findViewById(R.id.tv_wait_use))
        val list = AppDriver.next() as OrderListActivity
        val toUse = rows(list, 1)
        assertEquals(orders.count { it.orderStatus == 3 && it.isVerify == 0 }, toUse.size)
        assertEquals(listOf("待使用"), toUse.map { it.first }.distinct())
        AppDriver.click(list.findViewById<View>(R.id.magic_indicator).findViewWithText("待付款"))
        val unpaid = rows(list, 0)
        assertEquals(orders.count { it.orderStatus == 0 }, unpaid.size)
        assertEquals(listOf("待付款"), unpaid.map { it.first }.distinct())
    }

    @Test
    fun f3OrderDetailsPayWithWeChatShowsVoucher() {
        val list = unpaidOrder("13800000002")
        val order = server.ordersOf("13800000002").first()
        val details = openNewest(list)
        assertEquals("待支付", details.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tv_countdown).visibility)
        AppDriver.click(details.findViewById(R.id.tv_copy))
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(order.businessNumber, clip.primaryClip!!.getItemAt(0).text.toString())
        AppDriver.click(details.findViewById(R.id.bt_goto_pay))
        choosePayWay(details, R.id.tv_wx)
        server.paidNotify(order.businessNumber, "1")
        weChatAnswers(0)
        AppDriver.idle(500)
        assertEquals("待使用", details.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("券码:${order.goodsCode}", details.findViewById<TextView>(R.id.tv_qrcode).text.toString())
        assertEquals("微信", details.findViewById<TextView>(R.id.tv_pay_way).text.toString())
    }

    @Test
    fun f6PaidOrderOpensBuySuccess() {
        val submit = submitPage("13800000003")
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_wx)
        val order = server.ordersOf("13800000003").first()
        server.paidNotify(order.businessNumber, "1")
        weChatAnswers(0)
        val success = AppDriver.next() as BuySuccessActivity
        assertEquals(order.goodsCode, success.goodsCode)
        AppDriver.idle(500)
        val header = layOut(success.findViewById(R.id.recycler_view))
        assertTrue(header.findViewById<TextView>(R.id.tv_actual_pay).text.contains("98"))
        assertEquals("券码:${order.goodsCode}", header.findViewById<TextView>(R.id.tv_qrcode).text.toString())
        assertEquals(3, order.orderStatus)
        assertTrue(submit.isFinishing)
    }

    /** Taps the view showing [text] over [activity] (or the row holding it). */
    private fun tapText(activity: Activity, text: String) {
        AppDriver.idle(300)
        var view: View = activity.window.decorView.findViewWithText(text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        AppDriver.click(view)
    }

    /** Opens the details of the newest order of [list] from its first row in the 全部 tab. */
    private fun openNewest(list: OrderListActivity): OrderDetailsActivity {
        rows(list, 4)
        val rv = list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.type == 4 }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.click(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = AppDriver.next() as OrderDetailsActivity
        AppDriver.idle(500)
        return details
    }

    @Test
    fun f5RefundRequestOpensRefundProgress() {
        val list = unpaidOrder("13800000002")
        val order = server.ordersOf("13800000002").first()
        server.paidNotify(order.businessNumber, "2")
        val details = openNewest(list)
        assertEquals("待使用", details.findViewById<TextView>(R.id.tv_status).text.toString())
        AppDriver.click(details.findViewById(R.id.bt_apply_after_sales))
        val apply = AppDriver.next() as ApplyAfterSalesActivity
        AppDriver.click(apply.findViewById(R.id.bt_submit))
        assertEquals(3, order.orderStatus) // no reason chosen: nothing is sent
        AppDriver.click(apply.findViewById(R.id.tv_refund_reason_title))
        tapText(apply, "计划有变")
        apply.findViewById<TextView>(R.id.et_refund_instructions).text = "临时有事"
        AppDriver.click(apply.findViewById(R.id.bt_submit))
        val progress = AppDriver.next() as RefundProgressActivity
        assertEquals(4, order.orderStatus)
        assertEquals("计划有变", order.refundReason)
        assertEquals("临时有事", order.refundDesc)
        assertEquals("退款中", progress.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("￥98.00", progress.findViewById<TextView>(R.id.tv_refund_price).text.toString())
    }

    @Test
    fun f4RateAUsedOrder() {
        val main = AppDriver.loginByPhone(server, "13800000002")
        unpaidOrder(main)
        val order = server.ordersOf("13800000002").first()
        server.paidNotify(order.businessNumber)
        server.verifiedAtStore(order.businessNumber)
        AppDriver.click(main.findViewById(R.id.tab_mine))
        AppDriver.click(main.findViewById(R.id.tv_wait_comment))
        val list = AppDriver.next() as OrderListActivity
        assertEquals("待评价" to "6人推理本《雾夜》", rows(list, 2).first())
        val rv = list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.type == 2 }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.click(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_comment))
        val comment = AppDriver.next() as CommentOrderActivity
        assertEquals("迷雾剧本杀馆", comment.findViewById<TextView>(R.id.tv_title).text.toString())
        AppDriver.click(comment.findViewById(R.id.bt_submit))
        assertEquals("至少评价一下星级吧~", AppDriver.latestToast())
        comment.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating = 4f
        AppDriver.click(layOut(comment.findViewById(R.id.recyclerViewLabel)).findViewHolderForAdapterPosition(1)!!.itemView)
        AppDriver.click(comment.findViewById(R.id.tv_anonymous))
        comment.findViewById<TextView>(R.id.et_content).text = "推理很烧脑"
        AppDriver.click(comment.findViewById(R.id.bt_submit))
        AppDriver.idle(500)
        assertEquals("评价成功", AppDriver.latestToast())
        assertTrue(comment.isFinishing)
        assertEquals(1, order.isEvaluate)
        val rated = server.state.orderBook.evaluations.last()
        assertEquals(listOf("4.0", "推理很烧脑", "1", "1"), listOf(rated.score, rated.content, rated.label, rated.isAnonymous))
    }

    @Test
    fun orderRulesHoldOnTheServer() {
        // Asking for pay info leaves the order unpaid: only the provider's notification pays it.
        val main = AppDriver.loginByPhone(server, "13800000002")
        val submit = submitPage(main)
        AppDriver.click(submit.findViewById(R.id.bt_goto_pay))
        choosePayWay(submit, R.id.tv_wx)
        val order = server.ordersOf("13800000002").first()
        assertEquals(0, order.orderStatus)
        assertEquals(null, AppDriver.peekNext())
        // A page showing a stale price can't order at that price.
        val count = server.ordersOf("13800000002").size
        ARouterPath.launchSubmitOrderActivity(main, "buyGoods", SubmitTeamOrderModel(goodsName = "x", goodsPrice = "1", goodsId = "g11", merchantId = "m1"))
        val stale = AppDriver.next() as SubmitOrderActivity
        AppDriver.click(stale.findViewById(R.id.bt_goto_pay))
        AppDriver.idle(1000)
        assertEquals("价格已变动，请重新下单", AppDriver.latestToast())
        assertEquals(count, server.ordersOf("13800000002").size)
    }
}
