/*
 * Robolectric tests that drive the app's start flow: the agreement prompt of LaunchActivity, the
 * launch guide and the login guide. Each test launches LaunchActivity and follows, through
 * AppDriver's next(), each activity the app asks to start. The IS_AGREEMENT and LAUNCH_GUIDE_CODE
 * preferences carry state from one step to the next and decide which screen LaunchActivity opens.
 * Tests reach that state either by tapping or by writing the preferences directly.
 */
package com.cn.caltenor.android

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.android.login.KeyLoginActivity
import com.cn.caltenor.android.login.LoginGuideActivity
import com.cn.caltenor.host.AppDriver
import com.drake.net.NetConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs A1-A3: first start, launch guide, login guide. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * Runs before every test, because utilcode's preference cache and bus tables outlive each
     * test's Application; without it, one test's stored agreement could leak into the next.
     */
    @Before
    fun reset() = AppDriver.reset()

    /**
     * The agree button is looked up from the window's decor view, not the activity's own layout.
     * The screen the app asks for next is left for the caller's next().
     */
    private fun agree(): LaunchActivity {
        val launch = AppDriver.launch(LaunchActivity::class.java)
        val agreeButton = launch.window.decorView.findViewById<Button>(R.id.bt_agree)
        AppDriver.click(agreeButton)
        return launch
    }

    @Test
    fun a1FirstStartAgreementStoredSdksInitAndLaunchGuideOpens() {
        agree()
        assertTrue(SPUtils.getInstance().getBoolean("IS_AGREEMENT", false))
        // A non-empty request host is taken as the sign that SDK setup ran once the user agreed.
        assertTrue(NetConfig.host.isNotEmpty())
        assertTrue(AppDriver.next() is LaunchGuideActivity)
    }

    @Test
    fun a1DisagreeExits() {
        val launch = AppDriver.launch(LaunchActivity::class.java)
        val exit = launch.window.decorView.findViewById<TextView>(R.id.tv_exit)
        // exitCalled turns System.exit into a caught exception, so the test JVM keeps running.
        assertTrue(AppDriver.exitCalled { AppDriver.click(exit) })
        assertTrue(launch.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("IS_AGREEMENT", false))
    }

    @Test
    fun a2GuideHasThreePagesStartStoresVersionAndLaterStartsSkipIt() {
        agree()
        val guide = AppDriver.next() as LaunchGuideActivity
        val pager = guide.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        val start = guide.findViewById<AppCompatButton>(R.id.bt_start)
        assertFalse(start.isShown)
        // Each drag swipes leftward from 90% to 10% of the pager's width at mid-height; two swipes
        // move from page 0 to page 2, the last one.
        repeat(2) { AppDriver.drag(pager, pager.width * 0.9f, pager.height / 2f, pager.width * 0.1f, pager.height / 2f) }
        assertEquals(2, pager.currentItem)
        assertTrue(start.isShown)
        AppDriver.click(start)
        assertEquals(BuildConfig.VERSION_CODE, SPUtils.getInstance().getInt("LAUNCH_GUIDE_CODE", 0))
        assertTrue(AppDriver.next() is LoginGuideActivity)
        // a second start: agreed, guide seen, not logged in
        AppDriver.launch(LaunchActivity::class.java)
        assertTrue(AppDriver.next() is LoginGuideActivity)
    }

    /**
     * Seeding both preferences sends LaunchActivity straight to the login guide.
     */
    @Test
    fun a3LoginGuideNeedsTheTickAndOpensAgreementPages() {
        SPUtils.getInstance().put("IS_AGREEMENT", true)
        SPUtils.getInstance().put("LAUNCH_GUIDE_CODE", BuildConfig.VERSION_CODE)
        AppDriver.launch(LaunchActivity::class.java)
        val guide = AppDriver.next() as LoginGuideActivity
        AppDriver.click(guide.findViewById<AppCompatButton>(R.id.bt_start))
        assertEquals("请先同意协议", AppDriver.latestToast())
        // Without the tick no start is queued; peekNext checks this without consuming anything.
        assertNull(AppDriver.peekNext())

        val links = guide.findViewById<AppCompatTextView>(R.id.tv_agreement)
        AppDriver.clickSpan(links, "《用户协议》")
        val agreement = AppDriver.next() as WebViewActivity
        assertEquals("file:android_asset/用户协议.html", agreement.url)
        assertEquals("用户协议", agreement.title)
        AppDriver.clickSpan(links, "《隐私协议》")
        val privacy = AppDriver.next() as WebViewActivity
        assertEquals("隐私协议", privacy.title)

        AppDriver.click(guide.findViewById<AppCompatImageView>(R.id.iv_agreement))
        AppDriver.idle(1000) // the start button takes taps again a second after the last one
        AppDriver.click(guide.findViewById<AppCompatButton>(R.id.bt_start))
        assertTrue(AppDriver.next() is KeyLoginActivity)
    }
}
