/*
 * Logs in with a phone number and SMS code, showing the masked number and a resend button gated by
 * a countdown. The entered code is posted together with `tel`, and the returned model decides the
 * next screen. `countDownTimer` restarts a single shared `Interval`. The button's `isSelected`
 * flag is false while the countdown runs and true after it finishes, and the resend handler checks
 * that flag.
 */
package com.cn.caltenor.android.login

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.LoginModel
import com.cn.caltenor.base.utils.mobileEncrypt
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import kotlinx.android.synthetic.main.activity_tel_code_login.*
import java.util.concurrent.TimeUnit

class TelCodeLoginActivity : BaseActivity() {

    /**
     * Filled by ARouter injection and empty if no value is passed; used for display and for both
     * requests.
     */
    @JvmField
    @Autowired(required = false)
    var tel = ""

    /**
     * Created once in `init` before the first `countDownTimer` call; calling that method earlier
     * would throw because the field is lateinit.
     */
    private lateinit var interval: Interval

    override fun getContentViewId(): Int {
        return R.layout.activity_tel_code_login
    }

    override fun init() {
        topBar.setBackgroundAlpha(0)
        val backButton = topBar.addLeftBackImageButton()
        // Ignore further taps for one second
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000)
        }
        tv_tel.text = "+86 ${mobileEncrypt(tel)}"
        // `life(mActivity)` binds the timer to this activity's lifecycle.
        interval = Interval(1, 1, TimeUnit.SECONDS, 60).life(mActivity)
        countDownTimer()

        // Shows the keyboard after a 200 ms delay rather than at once.
        codeEditText.getEditText().postDelayed({
            KeyboardUtils.showSoftInput(codeEditText.getEditText())
        }, 200)
    }

    override fun initListener() {
        // The callback receives the entered code as `it`, sent as `smsCode`.
        codeEditText.callback = {
            scopeDialog {
                val loginModel = Post<LoginModel?>(
                    "app/visitor/phoneNumLogin"
                ) {
                    param("phoneNum", tel)
                    param("smsCode", it)
                }.await()
                // A null model shows a failure toast. `infoStatus` "0" opens the guide screen with
                // the token and closes this screen. Any other status goes through
                // `TelLoginActivity.login` and leaves this screen open.
                if (loginModel != null) {
                    if (loginModel.infoStatus == "0") {
                        ARouterPath.launchGuideActivity(mActivity, loginModel.token)
                        finish()
                    } else {
                        TelLoginActivity.login(mActivity, loginModel.token)
                    }
                } else {
                    ToastUtils.showLong("登录失败")
                }
            }
        }
        // Ignore further taps for one second
        tv_resend.setOnClickListener {
            tv_resend.isClickable = false
            // During a countdown `isSelected` is false, so a tap only disables clicks for a
            // second.
            if (tv_resend.isSelected) {
                scopeDialog {
                    Post<Any?>(
                        "app/visitorsendSmsCode"
                    ) {
                        param("phoneNum", tel)
                    }.await()
                    // A failed request stops at await, so neither the toast nor the new countdown
                    // starts.
                    ToastUtils.showLong("验证码已发送")
                    countDownTimer()
                }
            }
            tv_resend.postDelayed({ tv_resend.isClickable = true }, 1000)
        }
    }

    /**
     * Puts the button in its disabled look, writes each tick's count into the label, and restores
     * the enabled look when the interval finishes.
     */
    fun countDownTimer() {
        tv_resend.isSelected = false//重发按钮不可点击
        tv_resend.setTextColor(ColorUtils.getColor(R.color.c_999999))//设置颜色
        tv_resend.setBackgroundResource(R.drawable.bg_ffffff_b_f5f5f5_r10)
        interval.subscribe {
            tv_resend.text = "再次发送 ${it}s"
        }.finish {
            tv_resend.isSelected = true//重发按钮可点击
            tv_resend.text = "重新发送"
            tv_resend.setTextColor(Color.WHITE)//设置颜色
            tv_resend.setBackgroundResource(R.drawable.bg_round_222222_5)
        }.start()//启动倒计时
    }

}
