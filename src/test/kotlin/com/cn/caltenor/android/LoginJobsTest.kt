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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs A4-A10: the ways in, finishing login, a logged-in start and an expired login. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private val server = TestServer.use()

    @Before
    fun reset() = AppDriver.reset()

    private fun keyLogin(): KeyLoginActivity {
        SPUtils.getInstance().put("IS_AGREEMENT", true)
        SPUtils.getInstance().put("LAUNCH_GUIDE_CODE", BuildConfig.VERSION_CODE)
        AppDriver.launch(LaunchActivity::class.java)
        val guide = AppDriver.next() as LoginGuideActivity
        AppDriver.click(guide.findViewById<AppCompatImageView>(R.id.iv_agreement))
        AppDriver.click(guide.findViewById<AppCompatButton>(R.id.bt_start))
        return AppDriver.next() as KeyLoginActivity
    }

    @Test
    fun a5PhoneLoginWithSmsCodeOpensMain() {
        val key = keyLogin()
        AppDriver.click(key.findViewById<AppCompatTextView>(R.id.tv_switch_tel))
        val tel = AppDriver.next() as TelLoginActivity
        tel.findViewById<AppCompatEditText>(R.id.et_tel).setText("13800000002")
        AppDriver.click(tel.findViewById<AppCompatButton>(R.id.bt_start))
        val code = AppDriver.next() as TelCodeLoginActivity
        assertEquals("13800000002", code.tel)
        AppDriver.idle(500)
        val sms = server.smsCode("13800000002")!!
        code.findViewById<CodeEditText>(R.id.codeEditText).getEditText().setText(sms)
        val main = AppDriver.next()
        assertTrue(main is MainActivity)
        assertTrue(SPUtils.getInstance("USER").getBoolean("IS_LOGIN", false))
    }
}
