/*
 * Tests the merchant side of the app under Robolectric: dashboard figures, voucher verification by
 * typed code and by scan, the record list with its date, search and type filters, the wallet's
 * bind, withdraw and history screens, and customer conversations from the IM client. Every test
 * logs in with the same store-manager number and switches to the merchant identity. Expected
 * values are computed from the stub server's state under its lock, and then compared with the
 * screens. The last test calls the server's HTTP endpoints directly to check its filter and
 * withdrawal rules without the UI.
 */
package com.cn.caltenor.android

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltenor.android.merchant.CheckCodeInputActivity
import com.cn.caltenor.android.merchant.CheckCodeRecordActivity
import com.cn.caltenor.android.merchant.CheckCodeScanActivity
import com.cn.caltenor.android.merchant.IncomeDetailFragment
import com.cn.caltenor.android.merchant.MerchantMainActivity
import com.cn.caltenor.android.merchant.MerchantMessageFragment
import com.cn.caltenor.android.home.dialog.TypeScreenDialog
import androidx.lifecycle.ViewModelProvider
import com.yanzhenjie.recyclerview.SwipeMenuView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.view.flowlayout.TagFlowLayout
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import com.cn.caltenor.android.merchant.MineWalletActivity
import com.cn.caltenor.android.merchant.WalletDetailsActivity
import com.cn.caltenor.android.merchant.WalletWithdrawCashActivity
import com.cn.caltenor.android.merchant.WithdrawalDetailsFragment
import com.cn.caltenor.base.entity.IncomeModel
import com.cn.caltenor.base.entity.OrderModel
import com.cn.caltenor.base.entity.WithdrawalHistoryModel
import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.host.TestServer
import com.cn.caltenor.stubserver.Voucher
import com.cn.caltenor.stubserver.balance
import com.cn.caltenor.stubserver.now
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.CameraScan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.TextMessage
import com.cn.caltenor.android.message.MyConversationActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs G1-G3: the store manager's dashboard, voucher verification and wallet. */
@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest {

    /**
     * Tests read and change vouchers, view records and balances through server.state.
     */
    private val server = TestServer.use()

    /**
     * Runs AppDriver.reset before every test, so each test logs in again through merchantMine or
     * customersWrote.
     */
    @Before
    fun reset() = AppDriver.reset()

    /** Alice, store manager of m1, logs in, switches to the merchant identity and opens the "mine" tab. */
    private fun merchantMine(): MerchantMainActivity {
        // loginByPhone lands on the customer side; switchIdentity must then return the merchant
        // screen, or the cast fails.
        val main = AppDriver.switchIdentity(AppDriver.loginByPhone(server, "13800000001")) as MerchantMainActivity
        AppDriver.click(main.findViewById(R.id.tab_mine))
        AppDriver.idle(500)
        return main
    }

    /**
     * Reads the text shown by a TextView as a String.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Reads a voucher from the server's live list under the state's lock. first throws if no
     * voucher has that code.
     */
    private fun voucher(code: String) = synchronized(server.state) { server.state.vouchers.first { it.code == code } }

    /**
     * Opens the code-input screen from the merchant main, types the code, confirms, and waits 0.5
     * s for the server's answer. The input activity is returned so callers can see whether it
     * closed.
     */
    private fun verifyByInput(main: Activity, code: String): CheckCodeInputActivity {
        AppDriver.click(main.findViewById(R.id.tv_input))
        val input = AppDriver.next() as CheckCodeInputActivity
        input.findViewById<TextView>(R.id.et_content).text = code
        AppDriver.click(input.findViewById(R.id.tv_confirm))
        AppDriver.idle(500)
        return input
    }

    /**
     * Casts the list's adapter to BaseQuickAdapter and returns its data. This throws
     * ClassCastException if the list uses another adapter, and the element type T is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(root: View, id: Int = R.id.recyclerView): List<T> =
        (root.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun g1DashboardShowsTheServersCounts() {
        // Two views of m1's page yesterday; today's are the ones recorded so far (at least this one).
        val views = synchronized(server.state) {
            // getOrPut creates m1's list if it is missing. views is that same live list, so the
            // later counts include every entry the server has recorded so far.
            server.state.merchantViews.getOrPut("m1") { mutableListOf() }.apply {
                // Adds two entries timed yesterday at 10:00 and one timed now.
                addAll(List(2) { "${java.time.LocalDate.now().minusDays(1)} 10:00:00" }); add(now())
            }
        }
        val main = merchantMine()
        val m1 = synchronized(server.state) { server.state.vouchers.filter { it.merchantId == "m1" } }
        // The third figure must equal the number of vouchers of m1, used or not.
        assertEquals(m1.size.toString(), text(main, R.id.tv_num_3))
        val today = synchronized(server.state) { views.count { it.startsWith(java.time.LocalDate.now().toString()) } }
        assertEquals(views.size.toString(), text(main, R.id.tv_num_1))
        // The change in views is today's count against yesterday's fixed 2, as a percentage. For
        // example, today = 1 gives (1 - 2) * 100 / 2.0 = -50.0, shown as "-50.0".
        assertEquals(((today - 2) * 100 / 2.0).toString(), text(main, R.id.tv_data_1))
        // The fourth figure is the sum of payments of m1's used vouchers, with the fraction
        // dropped by toInt.
        assertEquals(m1.filter { it.useTime.isNotEmpty() }.sumOf { it.payment }.toInt().toString(), text(main, R.id.tv_num_4))
    }

    @Test
    fun g2VerifyByCodeOnceAndSeeItInTheRecords() {
        val main = merchantMine()
        val input = verifyByInput(main, "80010003")
        assertTrue(AppDriver.toasts().contains("验券成功"))
        assertTrue(input.isFinishing)
        assertTrue(voucher("80010003").useTime.isNotEmpty())

        // Verifying the same code again must be refused with the already-used toast, and the input
        // screen must stay open.
        val again = verifyByInput(main, "80010003")
        assertEquals("该券码已使用", AppDriver.latestToast())
        assertTrue(!again.isFinishing)

        AppDriver.click(main.findViewById(R.id.tv_record))
        val records = AppDriver.next() as CheckCodeRecordActivity
        AppDriver.idle(500)
        val shown = rows<OrderModel>(records.window.decorView)
        // The verified voucher must appear in the records with its goods name.
        assertTrue(shown.any { it.goodsCode == "80010003" && it.goodsName == "6人推理本《雾夜》" })
        // The date filter shows the day asked for and opens its date popup.
        val day = com.github.gzuliyujiang.wheelpicker.entity.DateEntity.today()
        // The date label shows year, month and day as plain integers, so month 3 appears as 3, not
        // 03.
        assertEquals("${day.year}-${day.month}-${day.day}", (AppDriver.seen(records.findViewById(R.id.tv_time)) as TextView).text.toString())
        AppDriver.click(records.findViewById(R.id.fl_time))
        // Tapping the filter must open TimeScreenDialog inside the records window; find returns
        // null otherwise, and !! fails the test.
        AppDriver.seen(AppDriver.find(records.window.decorView, com.cn.caltenor.android.home.dialog.TimeScreenDialog::class.java)!!.findViewById(R.id.bt_confirm))
        AppDriver.idle(1000) // the filter takes taps again a second after the last one
        AppDriver.click(records.findViewById(R.id.fl_time))
        val search = records.findViewById<TextView>(R.id.et_content)
        search.text = "雾夜"
        // 3 is EditorInfo.IME_ACTION_SEARCH, the action the search field answers to.
        search.onEditorAction(3)
        AppDriver.idle(500)
        val found = rows<OrderModel>(records.window.decorView)
        assertTrue(found.isNotEmpty() && found.all { it.goodsName.contains("雾夜") })
    }

    @Test
    fun g2ScanVerifiesTheScannedCode() {
        val main = merchantMine()
        // The scan screen needs the camera and storage permissions, so they are granted before it
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        // The host's camera service: CameraX with its Camera2 back end, on a device that reports no camera.
        runCatching { ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig()) }
        AppDriver.click(main.findViewById(R.id.tv_scan_code))
        val scan = AppDriver.next() as CheckCodeScanActivity
        // CameraX's start-up on that device settles on the host's clock before the screen closes and waits for it.
        val provider = ProcessCameraProvider.getInstance(scan)
        // Polls up to 100 times, 100 ms each, so the camera provider's future has up to 10 s of
        // host clock to complete.
        for (i in 0 until 100) if (!provider.isDone) AppDriver.idle(100)
        // The camera is a device: the scanner's result callback is handed what it would have decoded.
        val cameraScan = CheckCodeScanActivity::class.java.getDeclaredField("mCameraScan").apply { isAccessible = true }.get(scan)
        val callback = cameraScan.javaClass.getDeclaredField("mOnScanResultCallback").apply { isAccessible = true }
            .get(cameraScan) as CameraScan.OnScanResultCallback
        // A QR result with no raw bytes and no result points carries only the decoded code to the
        // app's callback.
        callback.onScanResultCallback(Result("80010004", null, null, BarcodeFormat.QR_CODE))
        AppDriver.idle(500)
        assertTrue(scan.isFinishing)
        assertTrue(AppDriver.toasts().contains("验券成功"))
        assertTrue(voucher("80010004").useTime.isNotEmpty())
    }

    @Test
    fun g3BindAccountWithdrawAndSeeTheHistory() {
        val main = merchantMine()
        AppDriver.click(main.findViewById(R.id.tv_wallet))
        val wallet = AppDriver.next() as MineWalletActivity
        AppDriver.idle(300)
        val before = synchronized(server.state) { server.state.balance("m1") }
        // The balance is shown with two decimals; for example, 123.5 appears as "123.50".
        assertEquals(String.format("%.2f", before), text(wallet, R.id.tv_balance))

        // With no bound account, confirm shows the not-bound toast and opens the binding screen.
        // The next lines fill in that screen.
        AppDriver.click(wallet.findViewById(R.id.bt_confirm))
        assertEquals("您还未绑定账户", AppDriver.latestToast())
        val bind = AppDriver.next()
        bind.findViewById<TextView>(R.id.et_name).text = "王丽"
        bind.findViewById<TextView>(R.id.et_account).text = "alice@pay.example"
        AppDriver.click(bind.findViewById(R.id.bt_confirm))
        AppDriver.idle(300)
        // The bound account is stored on the server user as alipayAccount.
        assertEquals("alice@pay.example", server.state.userByPhone("13800000001")!!.alipayAccount)

        AppDriver.click(wallet.findViewById(R.id.bt_confirm))
        val cash = AppDriver.next() as WalletWithdrawCashActivity
        // An amount that is no number is refused as an empty one is.
        cash.findViewById<TextView>(R.id.et_price).text = "."
        AppDriver.click(cash.findViewById(R.id.bt_confirm))
        assertEquals("请输入提现金额", AppDriver.latestToast())
        // The button accepts taps again one second after the last tap.
        AppDriver.idle(1000)
        cash.findViewById<TextView>(R.id.et_price).text = "50"
        AppDriver.click(cash.findViewById(R.id.bt_confirm))
        AppDriver.idle(300)
        assertEquals("提现申请成功", AppDriver.latestToast())
        // A successful request of 50 lowers the server balance by exactly 50, within 1e-6.
        assertEquals(before - 50, synchronized(server.state) { server.state.balance("m1") }, 1e-6)

        // The top bar's right text opens the wallet details, with an income tab and a
        // withdrawal-history tab.
        AppDriver.click(wallet.findViewById(R.id.top_bar_right_text))
        val details = AppDriver.next() as WalletDetailsActivity
        AppDriver.idle(500)
        val fragments = (details as FragmentActivity).supportFragmentManager.fragments
        // requireView throws if the income fragment has no view yet; the 0.5 s idle above gives it
        // time to load.
        val incomes = rows<IncomeModel>(fragments.first { it is IncomeDetailFragment }.requireView())
        assertTrue(incomes.flatMap { it.incomes }.any { it.orderId == "o1001" && it.income == 98.0 })
        // The history tab is found by its label among the indicator's views, since it has no id to
        // look up.
        val tab = ArrayList<View>().apply { details.findViewById<View>(R.id.magicIndicator).findViewsWithText(this, "提现历史", View.FIND_VIEWS_WITH_TEXT) }
        AppDriver.click(tab.first())
        AppDriver.idle(500)
        val history = rows<WithdrawalHistoryModel>(details.supportFragmentManager.fragments.first { it is WithdrawalDetailsFragment }.requireView())
        // The 50 just requested must appear in the history with status 1.
        assertTrue(history.flatMap { it.withdrawals }.any { it.amount == 50.0 && it.status == 1 })
    }

    @Test
    fun g2G3ServerRefusals() {
        val main = merchantMine()
        // A code that matches no voucher gets the code-not-found toast.
        verifyByInput(main, "00000000")
        assertEquals("券码不存在", AppDriver.latestToast())
        // Another merchant's voucher is not this store's to verify.
        verifyByInput(main, "80020001")
        assertEquals("券码不存在", AppDriver.latestToast())
        // The refused voucher of another merchant keeps an empty useTime on the server.
        assertEquals("", voucher("80020001").useTime)
    }

    /** The store manager's main screen after the customers of [messages] (user id to text) wrote to the store. */
    private fun customersWrote(vararg messages: Pair<String, String>): MerchantMainActivity {
        val main = AppDriver.switchIdentity(AppDriver.loginByPhone(server, "13800000001")) as MerchantMainActivity
        AppDriver.idle(300)
        messages.forEach { (from, text) ->
            RongIMClient.getInstance().receive(from, Message.obtain(from, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)))
        }
        AppDriver.idle(500)
        return main
    }

    @Test
    fun g1CustomerConversationOpensTheChat() {
        val main = customersWrote("100002" to "周六还有位置吗")
        val list = main.findViewById<RecyclerView>(R.id.rc_conversation_list)
        // Only rows currently laid out are searched; first throws if none shows the message.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.allTexts(it).contains("周六还有位置吗") }
        // tappable must find a clickable view in the row; !! fails the test otherwise.
        AppDriver.click(AppDriver.tappable(row)!!)
        val chat = AppDriver.next() as MyConversationActivity
        assertEquals("100002", chat.userId)
    }

    @Test
    fun g2RecordsFilteredByType() {
        // Two vouchers used today at m1: one of 硬核推理 (g11), one of 情感沉浸 (g12).
        synchronized(server.state) {
            // Both vouchers are used now, so they fall on today's default date filter. They differ
            // in goods, g11 and g12.
            server.state.vouchers += Voucher("t1", "80019001", "m1", "100002", "g11", 98.0, now(), now())
            server.state.vouchers += Voucher("t2", "80019002", "m1", "100003", "g12", 108.0, now(), now())
        }
        val main = merchantMine()
        AppDriver.click(main.findViewById(R.id.tv_record))
        val records = AppDriver.next() as CheckCodeRecordActivity
        AppDriver.idle(500)
        // Before filtering, both new codes must be listed.
        assertTrue(rows<OrderModel>(records.window.decorView).map { it.goodsCode }.containsAll(listOf("80019001", "80019002")))
        AppDriver.click(records.findViewById(R.id.fl_type))
        AppDriver.idle(300)
        val type = AppDriver.find(records.window.decorView, TypeScreenDialog::class.java)!!
        // Picks the second row of the type list and then the second tag, and expects the label and
        // the rows to narrow to g12.
        AppDriver.click(AppDriver.row(type.findViewById(R.id.recyclerViewType), 1)) // 剧本杀
        AppDriver.click(type.findViewById<TagFlowLayout>(R.id.flowLayout).getChildAt(1)) // 情感沉浸
        AppDriver.idle(500)
        assertEquals("情感沉浸", text(records, R.id.tv_type))
        val shown = rows<OrderModel>(records.window.decorView)
        assertTrue(shown.any { it.goodsCode == "80019002" } && shown.all { it.goodsId == "g12" })
    }

    @Test
    fun g1SwipeDeletesACustomerConversation() {
        val main = customersWrote("100002" to "周六还有位置吗", "100003" to "几点开场")
        val list = main.findViewById<SwipeRecyclerView>(R.id.rc_conversation_list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.allTexts(it).contains("周六还有位置吗") }
        // Flattens a view tree, the view first and then its descendants depth first.
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // A finger drags the row to the left, uncovering its right swipe menu (built by the fragment's menu creator).
        val y = row.top + row.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, list.width * 0.9f, y, 0))
        // Ten moves 16 ms apart slide the finger from 0.9 to 0.1 of the list's width, 0.08 of the
        // width per step. That is far enough left to open the row's right menu.
        for (i in 1..10) list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16L, android.view.MotionEvent.ACTION_MOVE, list.width * (0.9f - 0.08f * i), y, 0))
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, list.width * 0.1f, y, 0))
        AppDriver.idle(500)
        // The delete button is the menu child whose texts include the delete label.
        AppDriver.click(views(row).first { it.parent is SwipeMenuView && AppDriver.allTexts(it).contains("删除") })
        AppDriver.idle(500)
        val shown = (0 until list.childCount).flatMap { AppDriver.allTexts(list.getChildAt(it)) }
        assertTrue(!shown.contains("周六还有位置吗") && shown.contains("几点开场"))
        // The list is reloaded from the IM, so the conversation is gone there too.
        val left = main.supportFragmentManager.fragments.first { it is MerchantMessageFragment }
            .let { ViewModelProvider(it)[ConversationListViewModel::class.java] }
            .apply { getConversationList(false, false) }
        AppDriver.idle(300)
        // value!! expects the reload to have published a list within the 0.3 s idle.
        val targets = left.conversationListLiveData.value!!.map { it.mCore.targetId }
        assertTrue("100002" !in targets && "100003" in targets)
    }

    /** The server's rules under the record filters and the withdrawal, asked as the app asks them. */
    @Test
    fun g2G3RecordFiltersAndWithdrawalLimit() {
        // A token for the store manager is issued directly on the server, so the requests below
        // skip the app's login.
        val alice = synchronized(server.state) { server.state.issueToken(server.state.userByPhone("13800000001")!!) }
        // Sends a form-encoded POST with the token in X-Access-Token and parses the reply as a
        // JSON object.
        fun post(path: String, vararg params: Pair<String, String>): com.google.gson.JsonObject {
            val con = java.net.URL(server.baseUrl + path).openConnection() as java.net.HttpURLConnection
            con.requestMethod = "POST"
            con.doOutput = true
            con.setRequestProperty("X-Access-Token", alice)
            con.outputStream.use { out ->
                out.write(params.joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") }.toByteArray())
            }
            // HttpURLConnection throws on reading inputStream when the status is an error, so a
            // refusal must come back as a JSON body with its own code, as the withdrawal check
            // below expects.
            return com.google.gson.JsonParser.parseString(con.inputStream.reader().readText()).asJsonObject
        }
        fun codes(vararg params: Pair<String, String>) =
            post("app/order/verify/list", "merchantId" to "m1", *params)["result"].asJsonArray.map { it.asJsonObject["goodsCode"].asString }
        // Each date returns only that day's verified voucher. Adding category 1 still finds it,
        // while category 11 or the keyword excludes it.
        assertEquals(listOf("80010001"), codes("time" to "2025-11-20"))
        assertEquals(listOf("80010002"), codes("time" to "2025-11-22", "categoryId" to "1"))
        assertEquals(emptyList<String>(), codes("time" to "2025-11-22", "categoryId" to "11"))
        assertEquals(emptyList<String>(), codes("time" to "2025-11-22", "keyword" to "雾夜"))
        val balance = synchronized(server.state) { server.state.balance("m1") }
        // Asks for one more than the balance; the server must answer with code 500 and leave the
        // balance unchanged.
        val refused = post("app/merchant/withdrawal", "accountName" to "", "amount" to (balance + 1).toString(), "merchantId" to "m1", "type" to "2")
        assertEquals(500, refused["code"].asInt)
        assertEquals(balance, synchronized(server.state) { server.state.balance("m1") }, 1e-6)
    }
}
