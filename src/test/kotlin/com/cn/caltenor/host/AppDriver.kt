package com.cn.caltenor.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

/**
 * Test helper: drives the app as its host does, starting each activity the previous one asked for.
 */
object AppDriver {

    private val controllers = ArrayList<ActivityController<out Activity>>()

    /**
     * Each test gets a new Application, but library statics live on in the sandbox: on a device
     * utilcode learns its Application from its own content provider, so the host hands it the
     * current one and drops SharedPreferences wrappers of the previous test's Application.
     */
    fun reset() {
        controllers.clear()
        Utils.init(RuntimeEnvironment.getApplication())
        val cache = SPUtils::class.java.getDeclaredField("SP_UTILS_MAP")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
        // screens of an ended test stay registered on the bus; they must not answer this test's posts
        val bus = com.blankj.utilcode.util.BusUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        listOf("mClassName_BusesMap", "mTag_BusInfoListMap", "mClassName_TagsMap").forEach {
            (com.blankj.utilcode.util.BusUtils::class.java.getDeclaredField(it).apply { isAccessible = true }.get(bus) as MutableMap<*, *>).clear()
        }
        // each test's Application registered the handlers again: once is what a device's one Application does
        com.blankj.utilcode.util.`BusUtils$$Registry`.register()
        // BaseApp read its token before this reset, through the previous test's preferences
        com.cn.caltenor.base.base.BaseApp.token = com.cn.caltenor.base.utils.getToken()
    }

    /** Texts of every toast shown so far in this test, each its own. */
    fun toasts(): List<String> {
        idle()
        val text = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
        return shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { toast ->
            toast.view?.let { find(it, TextView::class.java)?.text?.toString() } ?: text.get(shadowOf(toast)) as String?
        }
    }

    /** Text of the latest toast, whether shown as plain text or in a custom view. */
    fun latestToast(): String? {
        idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.let { return it }
        return toast.view?.let { find(it, TextView::class.java)?.text?.toString() }
    }

    /**
     * Lets [millis] pass on the main looper's clock and in real time together, so that delayed UI
     * work runs and background work (ARouter's executor, requests) has time to post its results.
     */
    fun idle(millis: Long = 200) {
        val start = System.currentTimeMillis()
        var passed = 0L
        do {
            Thread.sleep(10)
            val now = minOf(System.currentTimeMillis() - start, millis)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - passed))
            passed = now
        } while (passed < millis)
        shadowOf(Looper.getMainLooper()).idle()
        // as Android does, a screen that finished is paused, stopped and destroyed
        controllers.filter { it.get().isFinishing }.forEach {
            controllers.remove(it)
            it.close()
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        controllers.add(controller)
        controller.setup()
        idle()
        return controller.get()
    }

    /** Waits for the next startActivity of the app and starts that activity. */
    fun next(timeoutMillis: Long = 10_000): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle(50)
            val intent = app.nextStartedActivity
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                return launch(cls, intent)
            }
        }
        throw AssertionError("no activity was started")
    }

    /** The next activity start asked for, if any, without starting it. */
    fun peekNext(): Intent? {
        idle()
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
    }

    fun <T : View> find(root: View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    /**
     * Scrolls [view] into sight as a user scrolls to it, then fails unless a user can see it: shown,
     * not 0 px wide or high, and inside the window.
     */
    fun seen(view: View): View {
        idle(0)
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle(0)
        val rect = android.graphics.Rect()
        val at = IntArray(2)
        view.rootView.getLocationOnScreen(at)
        val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
        val inWindow = view.getGlobalVisibleRect(rect) && rect.apply { offset(at[0], at[1]) }
            .intersect(0, 0, screen.widthPixels, screen.heightPixels)
        if (!view.isShown || view.width <= 0 || view.height <= 0 || !inWindow) {
            val name = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
            throw AssertionError("a user can't see ${view.javaClass.simpleName} $name (shown ${view.isShown}, ${view.width}x${view.height} px, in window $inWindow)")
        }
        return view
    }

    /** Fails unless [view] takes a user's touches: enabled and, for a tap on the control itself ([clickable]), clickable. */
    private fun takesTaps(view: View, clickable: Boolean) {
        if (!view.isEnabled || clickable && !view.isClickable) {
            val name = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
            throw AssertionError("a user's tap on ${view.javaClass.simpleName} $name does nothing (enabled ${view.isEnabled}, clickable ${view.isClickable})")
        }
    }

    /** A user's tap on [view]: it must be seen (see [seen]), enabled and clickable. */
    fun click(view: View) {
        takesTaps(seen(view), true)
        view.performClick()
        idle()
    }

    /** A tap at ([x], [y]) of [view], as a finger's down and up; [view] must be seen and enabled. */
    fun tap(view: View, x: Float, y: Float) {
        takesTaps(seen(view), false)
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** A finger's drag across [view] from ([fromX], [fromY]) to ([toX], [toY]), in ten moves. */
    fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        seen(view)
        val t = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 16L, action,
            fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(android.view.MotionEvent.ACTION_MOVE, it) }
        send(android.view.MotionEvent.ACTION_UP, 10)
        idle(500)
    }

    /**
     * Taps [id] in the settings of the signed-in user (or store manager) of [main], opened from its mine tab, and
     * confirms it; returns the screen the app opens then.
     */
    private fun confirmInSettings(main: Activity, id: Int): Activity {
        click(main.findViewById(com.cn.caltenor.android.R.id.tab_mine))
        val mine = allFragments((main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments)
            .first { it.isVisible && it.view?.findViewById<View>(com.cn.caltenor.android.R.id.top_bar_right_image) != null }
        click(mine.requireView().findViewById(com.cn.caltenor.android.R.id.top_bar_right_image))
        val setting = next()
        click(setting.findViewById(id))
        click(setting.window.decorView.findViewById(com.cn.caltenor.android.R.id.tv_confirm))
        return next()
    }

    /** Switches the store manager's identity (user to merchant, or back) in Settings' 切换身份; returns the new main screen. */
    fun switchIdentity(main: Activity): Activity = confirmInSettings(main, com.cn.caltenor.android.R.id.tv_switch_identities)

    /** Logs the signed-in user of [main] out in Settings; returns the login guide. */
    fun logOut(main: Activity): Activity = confirmInSettings(main, com.cn.caltenor.android.R.id.tv_log_out)

    /** The first view under [v] (itself included) that has a click listener. */
    fun tappable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tappable(g.getChildAt(it)) } }

    /** Every text shown under [root]. */
    fun allTexts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { allTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** [list] and every fragment they hold, however deep. */
    fun allFragments(list: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** A row of [list] as drawn, the list scrolled to it as a user scrolls. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        idle(100)
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position)
            idle(100)
        }
        return checkNotNull(list.findViewHolderForAdapterPosition(position)) { "row $position of the list is not drawn" }.itemView
    }

    /** Writes what [activity]'s window shows to target/screens/[name].png (needs GraphicsMode NATIVE). */
    fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = java.io.File("target/screens/$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${out.path}")
    }

    /** Lets [activity] open the album (storage permissions for the app and the screen) and forgets the picker's last tap. */
    fun allowAlbum(activity: Activity) {
        val storage = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        shadowOf(activity).grantPermissions(*storage)
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
    }

    /** The album (the device's) hands the open picker's result listener one picked picture, or a video. */
    fun pickFromAlbum(video: Boolean = false) {
        val file = java.io.File.createTempFile("picked", if (video) ".mp4" else ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picked = com.luck.picture.lib.entity.LocalMedia().apply { id = 7; path = file.path; realPath = file.path; mimeType = if (video) "video/mp4" else "image/jpeg" }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
    }

    /** Taps the clickable span whose text is [text] in [view]. */
    fun clickSpan(view: TextView, text: String) {
        val spanned = view.text as Spanned
        val span = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first {
            spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text
        }
        span.onClick(view)
        idle()
    }

    /** Runs [block], turning the app's System.exit into an [ExitCalled] for the test to see. */
    @Suppress("DEPRECATION", "removal")
    fun exitCalled(block: () -> Unit): Boolean {
        val old = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw ExitCalled()
        })
        try {
            block()
        } catch (e: ExitCalled) {
            return true
        } finally {
            System.setSecurityManager(old)
        }
        return false
    }

    class ExitCalled : SecurityException()

    /**
     * The user of [phone], already through the profile wizard so that login lands on MainActivity (the server is shared
     * by every test class of the run: jobs that change a user's own data run on users of their own).
     */
    fun fresh(server: com.cn.caltenor.stubserver.StubServer, phone: String,
              setup: com.cn.caltenor.stubserver.User.() -> Unit = {}): com.cn.caltenor.stubserver.User =
        synchronized(server.state) { server.state.userForPhone(phone).apply { infoDone = true; setup() } }

    /** Runs [block] while the app's requests go to a closed port of this machine, as when the server can't be reached. */
    fun unreachable(block: () -> Unit) {
        val host = com.drake.net.NetConfig.host
        com.drake.net.NetConfig.host = "http://127.0.0.1:1/"
        try {
            block()
            idle(500)
        } finally {
            com.drake.net.NetConfig.host = host
        }
    }

    /**
     * Starts a team from [club]'s 发起组队 as a user does: two days of this month's second week, 4 people, an
     * intro, then the buy control.
     */
    fun startTeam(club: Activity) {
        click(club.findViewById(com.cn.caltenor.android.R.id.tv_start_team))
        val start = next()
        click(start.findViewById(com.cn.caltenor.android.R.id.iv_right))
        val calendar = start.findViewById<com.haibin.calendarview.CalendarView>(com.cn.caltenor.android.R.id.calendarView)
        val density = start.resources.displayMetrics.density
        listOf(0, 6).forEach { col -> tap(calendar, calendar.width / 7f * (col + 0.5f), 36 * density + 44 * density * 2.5f) }
        click(start.findViewById(com.cn.caltenor.android.R.id.tv_select_num))
        val sizes = find(find(start.window.decorView, com.lxj.xpopup.impl.BottomListPopupView::class.java)!!, androidx.recyclerview.widget.RecyclerView::class.java)!!
        click(row(sizes, 1))
        start.findViewById<android.widget.EditText>(com.cn.caltenor.android.R.id.et_content).setText("周末机械密室，来两位")
        click(start.findViewById(com.cn.caltenor.android.R.id.tv_buy))
    }

    /**
     * Logs [phone] in the way a user does, from the app's start through the login guide, phone
     * login and SMS code, and returns the screen the app opens after login (MainActivity).
     */
    fun loginByPhone(server: com.cn.caltenor.stubserver.StubServer, phone: String): Activity {
        com.blankj.utilcode.util.SPUtils.getInstance().put("IS_AGREEMENT", true)
        com.blankj.utilcode.util.SPUtils.getInstance().put("LAUNCH_GUIDE_CODE", com.cn.caltenor.android.BuildConfig.VERSION_CODE)
        launch(com.cn.caltenor.android.LaunchActivity::class.java)
        val guide = next()
        click(guide.findViewById(com.cn.caltenor.android.R.id.iv_agreement))
        click(guide.findViewById(com.cn.caltenor.android.R.id.bt_start))
        val key = next()
        click(key.findViewById(com.cn.caltenor.android.R.id.tv_switch_tel))
        val tel = next()
        tel.findViewById<TextView>(com.cn.caltenor.android.R.id.et_tel).text = phone
        click(tel.findViewById(com.cn.caltenor.android.R.id.bt_start))
        val code = next()
        idle(500)
        code.findViewById<com.cn.caltenor.base.view.CodeEditText>(com.cn.caltenor.android.R.id.codeEditText)
            .getEditText().setText(server.smsCode(phone))
        return next()
    }
}
