/*
 * Drives the app's login flows end to end under Robolectric: key login, phone and SMS-code login,
 * WeChat authorisation with phone binding, the new-user profile wizard, a logged-in start and an
 * expired token. The app talks to the stub server from TestServer, and the tests check the
 * server's state as well as the screens. AppDriver taps views, advances the clock with idle, and
 * hands over each newly started activity through next. keyLogin and telLogin are shared entry
 * steps, and weChatAuth replays the SDK's auth response so that WXEntryActivity runs. Screens must
 * be reached in order, because every next cast fails if a different activity opened.
 */
package com.cn.caltenor.android

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.android.login.KeyLoginActivity
import com.cn.caltenor.android.login.LoginGuideActivity
import com.cn.caltenor.android.login.TelCodeLoginActivity
import com.cn.caltenor.android.login.TelLoginActivity
import com.cn.caltenor.base.view.CodeEditText
import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.host.TestServer
import android.os.Bundle
import com.cn.caltenor.android.login.GuideActivity
import com.cn.caltenor.android.login.WxLoginBindingTelActivity
import com.cn.caltenor.android.merchant.MerchantMainActivity
import com.cn.caltenor.android.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import com.zhy.view.flowlayout.TagFlowLayout
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs A4-A10: the ways in, finishing login, a logged-in start and an expired login. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * The tests change and read the server's users, tokens and categories through server.state,
     * and get the SMS code it issued for a number through smsCode.
     */
    private val server = TestServer.use()

    /**
     * Runs AppDriver.reset before every test, so each test starts its own path through launch or
     * loginByPhone.
     */
    @Before
    fun reset() = AppDriver.reset()

    /**
     * Reaches KeyLoginActivity from a cold launch by accepting the agreement on the guide screen
     * and pressing start. telLogin and two tests build on this.
     */
    private fun keyLogin(): KeyLoginActivity {
        // These two preferences are written before the launch. If the launch screen then routes
        // anywhere but LoginGuideActivity, the cast two lines down fails.
        SPUtils.getInstance().put("IS_AGREEMENT", true)
        SPUtils.getInstance().put("LAUNCH_GUIDE_CODE", BuildConfig.VERSION_CODE)
        AppDriver.launch(LaunchActivity::class.java)
        val guide = AppDriver.next() as LoginGuideActivity
        AppDriver.click(guide.findViewById<AppCompatImageView>(R.id.iv_agreement))
        AppDriver.click(guide.findViewById<AppCompatButton>(R.id.bt_start))
        return AppDriver.next() as KeyLoginActivity
    }

    @Test
    fun a4OneKeyLoginOpensTheWizardForANewNumberAndFindsTheSameUserAgain() {
        AppDriver.click(keyLogin().findViewById<AppCompatButton>(R.id.bt_start))
        // The wizard's token must belong to a server user; !! fails the test if the server knows
        // no user for it.
        val user = server.state.userByToken((AppDriver.next() as GuideActivity).token)!!
        assertEquals("19900000000", user.mobile)
        // the same device, a second time
        AppDriver.click(keyLogin().findViewById<AppCompatButton>(R.id.bt_start))
        val guide = AppDriver.next() as GuideActivity
        // A second one-key login from the same device must yield the same user id, so the server
        // reuses the account instead of creating another.
        assertEquals(user.id, server.state.userByToken(guide.token)!!.id)
        // leaving the wizard by its back arrow, confirmed, closes it
        AppDriver.click(guide.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back))
        AppDriver.click(guide.window.decorView.findViewById(R.id.tv_confirm))
        assertTrue(guide.isFinishing)
    }

    @Test
    fun a7ProfileWizardSavesTheNewUsersProfileAndOpensMain() {
        // A number the server has not seen lands on GuideActivity, so the cast holds only for new
        // users.
        val guide = AppDriver.loginByPhone(server, "13900000007") as GuideActivity
        AppDriver.click(guide.findViewById<AppCompatTextView>(R.id.tv_man))
        // After each wizard step the clock is advanced 2.5 s before the next step's views are
        // touched.
        AppDriver.idle(2500)
        AppDriver.click(guide.findViewById<AppCompatImageView>(R.id.iv_next_2))
        AppDriver.idle(2500)
        guide.findViewById<AppCompatEditText>(R.id.et_name).setText("Newbie")
        AppDriver.click(guide.findViewById<AppCompatImageView>(R.id.iv_next_3))
        AppDriver.idle(2500)
        // the avatar: the album hands the picked picture to the app's result listener; it is uploaded
        AppDriver.allowAlbum(guide)
        AppDriver.click(guide.findViewById<AppCompatTextView>(R.id.tv_upload_head))
        AppDriver.click(guide.window.decorView.findViewById(R.id.tv_album))
        AppDriver.pickFromAlbum()
        AppDriver.idle(1000)
        AppDriver.click(guide.findViewById<AppCompatImageView>(R.id.iv_next_4))
        AppDriver.idle(2500)
        val tags = guide.findViewById<TagFlowLayout>(R.id.flowLayout)
        // The second tag is tapped, and the last assertion compares the user's first category with
        // categories[1].
        AppDriver.click(tags.getChildAt(1))
        guide.findViewById<AppCompatEditText>(R.id.et_invitation_code).setText("")
        AppDriver.click(guide.findViewById<AppCompatButton>(R.id.bt_start))
        assertTrue(AppDriver.next() is MainActivity)
        val user = server.state.userByToken(guide.token)!!
        assertEquals("Newbie", user.userName)
        assertTrue(user.infoDone)
        // The uploaded avatar is stored by the server, so the saved URL must start with the
        // server's own files/at/ path.
        assertTrue(user.avatar.startsWith(server.baseUrl + "files/at/"))
        assertEquals(server.state.categories[1].id, user.categoryIds.first())
    }

    @Test
    fun a5WrongNumberAndWrongCodeAreRefused() {
        val tel = telLogin()
        // A seven-digit number is too short and must raise the wrong-number toast without opening
        // any screen.
        tel.findViewById<AppCompatEditText>(R.id.et_tel).setText("1380000")
        AppDriver.click(tel.findViewById<AppCompatButton>(R.id.bt_start))
        assertEquals("请输入正确的手机号码", AppDriver.latestToast())
        // peekNext returning null means no activity was started by the tap.
        assertNull(AppDriver.peekNext())
        tel.findViewById<AppCompatEditText>(R.id.et_tel).setText("13800000003")
        AppDriver.idle(1000) // the button takes taps again a second after the last one
        // a code that could not be sent opens no code screen
        AppDriver.unreachable { AppDriver.click(tel.findViewById<AppCompatButton>(R.id.bt_start)) }
        // When the request fails, the "code sent" toast must not appear.
        assertFalse("验证码已发送" in AppDriver.toasts())
        assertNull(AppDriver.peekNext())
        AppDriver.idle(1000)
        AppDriver.click(tel.findViewById<AppCompatButton>(R.id.bt_start))
        val code = AppDriver.next() as TelCodeLoginActivity
        AppDriver.idle(500)
        // Picks whichever of the two four-digit codes differs from the server's real one, so the
        // entry is wrong whatever code was issued.
        val wrong = if (server.smsCode("13800000003") == "0000") "1111" else "0000"
        code.findViewById<CodeEditText>(R.id.codeEditText).getEditText().setText(wrong)
        AppDriver.idle(500)
        assertNull(AppDriver.peekNext())
        // A refused code leaves IS_LOGIN false in the USER preferences.
        assertFalse(SPUtils.getInstance("USER").getBoolean("IS_LOGIN", false))
    }

    @Test
    fun a6WeChatAuthOfAnUnboundAccountBindsAPhone() {
        val tel = telLogin()
        // leaving the binding screen by its back arrow, confirmed with 确认, closes it
        val left = weChatAuth(tel)
        AppDriver.click(left.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back))
        AppDriver.click(left.window.decorView.findViewById(R.id.tv_confirm))
        assertTrue(left.isFinishing)
        val bind = weChatAuth(tel)
        bind.findViewById<AppCompatEditText>(R.id.et_tel).setText("13900000006")
        AppDriver.click(bind.findViewById<AppCompatTextView>(R.id.tv_get_code))
        AppDriver.idle(500)
        // The code typed is the one the server issued for this number after tv_get_code was
        // tapped.
        bind.findViewById<CodeEditText>(R.id.codeEditText).getEditText().setText(server.smsCode("13900000006"))
        AppDriver.idle(500)
        AppDriver.click(bind.findViewById<AppCompatButton>(R.id.bt_confirm))
        val guide = AppDriver.next() as GuideActivity
        assertEquals("13900000006", server.state.userByToken(guide.token)!!.mobile)
    }

    @Test
    fun a8AfterSwitchingToTheMerchantIdentityLoginOpensTheMerchantMain() {
        // switchIdentity returns the screen of the merchant identity. After the log-out, logging
        // in with the same number must open MerchantMainActivity again, so the choice of identity
        // outlives the log-out.
        val merchant = AppDriver.switchIdentity(AppDriver.loginByPhone(server, "13800000001")) as MerchantMainActivity
        assertTrue(AppDriver.logOut(merchant) is LoginGuideActivity)
        assertTrue(AppDriver.loginByPhone(server, "13800000001") is MerchantMainActivity)
    }

    @Test
    fun a7ANewNumberAfterALogOutCompletesTheWizard() {
        // The first number is prepared, logged in and logged out. The second number must then
        // still reach the wizard and finish it using only the skip buttons.
        AppDriver.fresh(server, "13900000017")
        assertTrue(AppDriver.logOut(AppDriver.loginByPhone(server, "13900000017")) is LoginGuideActivity)
        val guide = AppDriver.loginByPhone(server, "13900000018") as GuideActivity
        AppDriver.click(guide.findViewById(R.id.tv_woman))
        AppDriver.idle(2500)
        AppDriver.click(guide.findViewById(R.id.iv_next_2))
        AppDriver.idle(2500)
        guide.findViewById<AppCompatEditText>(R.id.et_name).setText("Later")
        AppDriver.click(guide.findViewById(R.id.iv_next_3))
        AppDriver.idle(2500)
        // Both skips pass over optional steps, and infoDone must still be true afterwards.
        AppDriver.click(guide.findViewById(R.id.tv_skip))
        AppDriver.click(guide.findViewById(R.id.tv_skip_1))
        assertTrue(AppDriver.next() is MainActivity)
        assertTrue(server.state.userByPhone("13900000018")!!.infoDone)
    }

    @Test
    fun a9StartWhenLoggedInRenewsTheTokenAndOpensMain() {
        AppDriver.loginByPhone(server, "13800000002")
        // The stored token before the relaunch. A logged-in start must replace it with a new token
        // that maps to the same mobile, and the server must no longer accept the old one.
        val old = SPUtils.getInstance("USER").getString("TOKEN")
        AppDriver.launch(LaunchActivity::class.java)
        assertTrue(AppDriver.next() is MainActivity)
        val renewed = SPUtils.getInstance("USER").getString("TOKEN")
        assertNotEquals(old, renewed)
        assertEquals("13800000002", server.state.userByToken(renewed)!!.mobile)
        assertNull(server.state.userByToken(old))
    }

    @Test
    fun a10ExpiredLoginLogsOut() {
        val main = AppDriver.loginByPhone(server, "13800000002")
        // The revocation takes the state's monitor, the same lock these tests take around other
        // changes to the server's state.
        synchronized(server.state) { server.state.revokeToken(SPUtils.getInstance("USER").getString("TOKEN")) }
        // the mine tab asks for the user's info with the revoked token
        AppDriver.click(main.findViewById(R.id.tab_mine))
        AppDriver.idle(1000)
        // The revoked token must produce the expired-login toast and clear IS_LOGIN.
        assertTrue(AppDriver.toasts().contains("登录过期，请重新登录"))
        assertFalse(SPUtils.getInstance("USER").getBoolean("IS_LOGIN", false))
    }

    /**
     * Plays WeChat's part of an authorisation so that the app's entry activity receives a
     * successful response and opens the phone-binding screen.
     */
    private fun weChatAuth(tel: TelLoginActivity): WxLoginBindingTelActivity {
        AppDriver.click(tel.findViewById<AppCompatImageView>(R.id.iv_login_wx))
        // WeChat hands its auth response to the app's entry activity: an SDK message with WeChat's token key
        val app = RuntimeEnvironment.getApplication()
        // An errCode of 0 is the SDK's success code, so the entry activity treats this as a
        // granted authorisation carrying the given code.
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-code-a6"; state = "wechat_sdk_demo_test" }
        // MMessageActV2.send starts an activity through the application. The Robolectric shadow
        // records that intent instead of running it, and the next line reads it back.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // WXEntryActivity must finish as soon as it has handled the response; the binding screen
        // is what it leaves behind.
        assertTrue(AppDriver.launch(WXEntryActivity::class.java, intent).isFinishing)
        return AppDriver.next() as WxLoginBindingTelActivity
    }

    /**
     * Switches from key login to the phone-number screen.
     */
    private fun telLogin(): TelLoginActivity {
        AppDriver.click(keyLogin().findViewById<AppCompatTextView>(R.id.tv_switch_tel))
        return AppDriver.next() as TelLoginActivity
    }

    @Test
    fun a5PhoneLoginWithSmsCodeOpensMain() {
        val key = keyLogin()
        AppDriver.click(key.findViewById<AppCompatTextView>(R.id.tv_switch_tel))
        val tel = AppDriver.next() as TelLoginActivity
        tel.findViewById<AppCompatEditText>(R.id.et_tel).setText("13800000002")
        AppDriver.click(tel.findViewById<AppCompatButton>(R.id.bt_start))
        val code = AppDriver.next() as TelCodeLoginActivity
        // The code screen carries the typed number in its tel field.
        assertEquals("13800000002", code.tel)
        AppDriver.idle(500)
        // The server's code for this number; !! fails the test if none was sent.
        val sms = server.smsCode("13800000002")!!
        code.findViewById<CodeEditText>(R.id.codeEditText).getEditText().setText(sms)
        // Filling the code field alone is enough to move on; no button is tapped.
        val main = AppDriver.next()
        assertTrue(main is MainActivity)
        assertTrue(SPUtils.getInstance("USER").getBoolean("IS_LOGIN", false))
    }
}
