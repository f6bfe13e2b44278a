/*
 * Verifies the user's current phone number before rebinding. It shows the masked number, requests
 * an SMS code for it, and submits that code to get a bind code for the next screen. tel is set in
 * init, smsCode is filled by the code input callback, and interval is built in init and started by
 * countDownTimer after a send succeeds. tv_get_code's selected state decides whether a tap sends a
 * request: the countdown clears it and its finish sets it again.
 */
package com.cn.caltenor.android.mine

import android.annotation.SuppressLint
import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.LoginModel
import com.cn.caltenor.base.utils.mobileEncrypt
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import kotlinx.android.synthetic.main.activity_binding_tel_1.*
import java.util.concurrent.TimeUnit

class BindingTel1Activity: BaseActivity() {
    /**
     * Built once in init and tied to the activity lifetime through life, so each resend restarts
     * this same instance rather than creating a new one.
     */
    private lateinit var interval: Interval

    /**
     * Stays empty until the code input callback fires, and bt_next refuses to submit while it is
     * empty.
     */
    private var smsCode: String = ""
    private var tel: String = ""

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun init() {
        topBar.setTitle("验证原手机号")
        // Falls back to an empty string when there is no user model or mobile, and that empty
        // value is still sent as the phone parameter.
        tel = userModel?.mobile ?: ""
        tv_tel.text = mobileEncrypt(tel)

        interval = Interval(1, 1, TimeUnit.SECONDS, 60)
            .life(mActivity)
    }

    override fun initListener() {
        topBar.addLeftBackImageButton().run {
            setOnClickListener {
                // Blocks repeated taps for 1000 ms so one quick double tap cannot act twice.
                isClickable = false
                this@BindingTel1Activity.finish()
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }

        //验证码回调
        code_edit_text.callback = {
            smsCode = it
            KeyboardUtils.hideSoftInput(code_edit_text.getEditText())
        }

        tv_get_code.apply {
            // Starts selected so the first tap sends, and taps during a countdown skip the request
            // because countDownTimer clears this flag.
            isSelected = true
            setOnClickListener {
                isClickable = false

                if (isSelected) {
                    scopeDialog {
                        Post<Any?>("app/visitorsendSmsCode") {
                            param("phoneNum", tel)
                        }.await()
                        // A failed request stops at await, so neither the toast nor the countdown
                        // starts.
                        ToastUtils.showLong("验证码已发送")
                        countDownTimer()
                    }
                }

                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }

        bt_next.apply {
            setOnClickListener {
                isClickable = false

                if (smsCode.isEmpty()) {
                    ToastUtils.showLong("请输入验证码")
                } else {
                    scopeDialog {
                        Post<LoginModel?>("app/modifyBindVerify") {
                            param("oldPhoneNum", tel)
                            param("smsCode", smsCode)
                        }.await()?.let {
                            ToastUtils.showLong("验证成功")
                            ARouterPath.launchBindingTel2Activity(mActivity, it.bindCode)
                            finish()
                        }
                    }
                }

                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
    }

    private fun countDownTimer() {
        // Clearing the selected state first stops another send until the interval's finish block
        // restores it.
        tv_get_code.isSelected = false
        tv_get_code.setTextColor(ColorUtils.getColor(R.color.c_999999))
        tv_get_code.setBackgroundResource(R.drawable.bg_ffffff_b_f5f5f5_r10)

        interval
            .subscribe {
                // Runs once per tick with the interval's current count shown as seconds.
                tv_get_code.text = "再次发送 ${it}s"
            }.finish {
                tv_get_code.isSelected = true
                tv_get_code.text = "重新发送"
                tv_get_code.setTextColor(Color.WHITE)
                tv_get_code.setBackgroundResource(R.drawable.bg_round_222222_5)
            }.start()
    }

    override fun getContentViewId(): Int = R.layout.activity_binding_tel_1
}
