/*
 * Links a phone number to a pending login identified by bindCode. An SMS code is first requested
 * for the typed number and then entered into codeEditText; the number and code are then posted to
 * the bind endpoint. The code button also shows the countdown: its isSelected flag marks whether a
 * new request is allowed, and countDownTimer is what clears it. Back navigation goes through a
 * confirmation dialog.
 */
package com.cn.caltenor.android.login

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.LoginModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import kotlinx.android.synthetic.main.activity_wx_login_binding_tel.*
import java.util.concurrent.TimeUnit

class WxLoginBindingTelActivity : BaseActivity() {


    /**
     * Created in init and tied to the activity lifecycle through life(); countDownTimer subscribes
     * to it and starts it.
     */
    private lateinit var interval: Interval
    override fun init() {
        topBar.setTitle("绑定手机号")
        interval = Interval(1, 1, TimeUnit.SECONDS, 60).life(mActivity)
    }

    override fun initListener() {
        // Each button ignores further taps for one second after a click.
        val backButton = topBar.addLeftBackImageButton()
        backButton.setOnClickListener {
            backButton.isClickable = false
            doOnBackPressed()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
        // The entered code is stored only here, so bt_confirm sees an empty smsCode until this
        // callback has fired.
        codeEditText.callback = {
            smsCode = it
            KeyboardUtils.hideSoftInput(codeEditText.getEditText())
        }
        tv_get_code.isSelected = true
        tv_get_code.setOnClickListener {
            tv_get_code.isClickable = false
            // While the countdown runs isSelected is false, so taps only toggle clickability and
            // send nothing.
            if (tv_get_code.isSelected) {
                val tel = et_tel.text.toString()
                // The number must be exactly 11 characters and match the simple mobile pattern
                // before any request is made.
                if (tel.length == 11 && RegexUtils.isMobileSimple(tel)) {
                    scopeDialog {
                        Post<Any?>("app/visitorsendSmsCode") {
                            param("phoneNum", tel)
                        }.await()
                        ToastUtils.showLong("验证码已发送")
                        // Runs only after the send request completes without throwing, so a failed
                        // send does not start the countdown.
                        countDownTimer()
                    }
                } else {
                    ToastUtils.showLong("请输入正确的手机号码")
                }
            }
            tv_get_code.postDelayed({ tv_get_code.isClickable = true }, 1000L)
        }

        bt_confirm.setOnClickListener {
            bt_confirm.isClickable = false
            val tel = et_tel.text.toString()
            if (tel.length == 11 && RegexUtils.isMobileSimple(tel)) {
                if (smsCode.isEmpty()) {
                    ToastUtils.showLong("请输入验证码")
                } else {
                    scopeDialog {
                        Post<LoginModel?>("app/visitor/bindPhoneNum") {
                            setHeader("X-Access-Token", "")
                            param("bindCode", bindCode)
                            param("phoneNum", tel)
                            param("smsCode", smsCode)
                        }.await()?.apply {
                            ToastUtils.showLong("绑定成功")
                            // Status "0" opens the guide with the returned token and closes this
                            // screen; any other status hands the token to TelLoginActivity.login.
                            if (infoStatus == "0") {
                                ARouterPath.launchGuideActivity(mActivity, token)
                                finish()
                            } else {
                                TelLoginActivity.login(mActivity, token)
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showLong("请输入正确的手机号码")
            }
            bt_confirm.postDelayed({ bt_confirm.isClickable = true }, 1000L)
        }
    }

    internal fun countDownTimer() {
        tv_get_code.isSelected = false
        tv_get_code.setTextColor(ColorUtils.getColor(R.color.c_999999))
        tv_get_code.setBackgroundResource(R.drawable.bg_ffffff_b_f5f5f5_r10)
        // Each tick rewrites the label with the remaining seconds; finish restores the selectable
        // white-on-dark style, so tv_get_code accepts requests again.
        interval.subscribe { count ->
            tv_get_code.text = "再次发送 ${count}s"
        }.finish {
            tv_get_code.isSelected = true
            tv_get_code.text = "重新发送"
            tv_get_code.setTextColor(Color.WHITE)
            tv_get_code.setBackgroundResource(R.drawable.bg_round_222222_5)
        }.start()
    }

    override fun getContentViewId(): Int = R.layout.activity_wx_login_binding_tel
    override fun doOnBackPressed() {
        // Leaving needs confirmation: only 确认 leaves the screen.
        showTipDialog("您确定要退出吗?",
            confirmCallback = {
                super.doOnBackPressed()
            })
    }

    /**
     * Exposed as a plain field so the ARouter injector can assign it directly; it stays empty when
     * the extra is missing.
     */
    @JvmField
    var bindCode: String = ""

    @JvmField
    var infoStatus: String = ""

    internal var smsCode: String = ""
}
