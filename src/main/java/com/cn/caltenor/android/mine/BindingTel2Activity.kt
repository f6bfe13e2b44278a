/*
 * Binds a new phone number to the account. The user enters a number and requests an SMS code
 * through app/visitorsendSmsCode, which starts a resend countdown. The code arrives through
 * code_edit_text's callback into smsCode. Confirm posts bindCode, the number and smsCode to
 * app/modifyBindPhoneNum, updates the stored user's mobile and finishes. Leaving the screen asks
 * for confirmation first.
 */
package com.cn.caltenor.android.mine

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.getUserModel
import com.cn.caltenor.base.utils.saveUserModel
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import kotlinx.android.synthetic.main.activity_binding_tel_2.*
import java.util.concurrent.TimeUnit

/**
 * @describe 说明: 绑定新手机号
 */
class BindingTel2Activity : BaseActivity() {

    @JvmField
    var bindCode = ""

    /**
     * Created in init, so init must run before countDownTimer uses it.
     */
    private lateinit var interval: Interval
    /**
     * Empty until code_edit_text reports a code, and confirm refuses to submit while it is empty.
     */
    private var smsCode = ""
    override fun getContentViewId() = R.layout.activity_binding_tel_2

    override fun init() {
        topBar.setTitle("绑定新手机号")
        interval =
            Interval(1, 1, TimeUnit.SECONDS, 60).life(mActivity)
    }

    override fun initListener() {
        topBar.addLeftBackImageButton().apply {
            setOnClickListener {
                it.isClickable = false
                doOnBackPressed()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        }
        code_edit_text.callback = { code ->
            smsCode = code
            KeyboardUtils.hideSoftInput(code_edit_text.getEditText())
        }
        // isSelected doubles as the "may request a code" flag. It is true at start, cleared while
        // the countdown runs and restored when it finishes.
        tv_get_code.isSelected = true
        tv_get_code.setOnClickListener {
            // Every tap disables the view for one second, whether or not a request goes out.
            it.isClickable = false
            if (tv_get_code.isSelected) {
                val tel = et_tel.text.toString()
                // The number must be 11 characters and pass isMobileSimple, so a 10-digit entry is
                // rejected before any request.
                if (tel.length == 11 && RegexUtils.isMobileSimple(tel)) {
                    scopeDialog {
                        Post<Any?>("app/visitorsendSmsCode") {
                            param("phoneNum", tel)
                        }.await()
                        // The toast and countdown run only after await returns.
                        ToastUtils.showLong("验证码已发送")
                        countDownTimer()
                    }
                } else {
                    ToastUtils.showLong("请输入正确的手机号码")
                }
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        bt_confirm.setOnClickListener {
            it.isClickable = false
            val tel = et_tel.text.toString()
            if (tel.length == 11 && RegexUtils.isMobileSimple(tel)) {
                if (!smsCode.isEmpty()) {
                    scopeDialog {
                        Post<Any?>("app/modifyBindPhoneNum") {
                            param("bindCode", bindCode)
                            param("phoneNum", tel)
                            param("smsCode", smsCode)
                        }.await()
                        // 修改本地存储的手机号码
                        val userModel = getUserModel()
                        if (null != userModel) {
                            userModel.mobile = tel
                            saveUserModel(userModel)
                        }
                        ToastUtils.showLong("绑定新手机号成功")
                        finish()
                    }
                } else {
                    ToastUtils.showLong("请输入验证码")
                }
            } else {
                ToastUtils.showLong("请输入正确的手机号码")
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }

    /**
     * 倒计时文字处理
     */
    fun countDownTimer() {
        // Blocks new requests until the finish block sets isSelected again.
        tv_get_code.isSelected = false
        tv_get_code.setTextColor(ColorUtils.getColor(R.color.c_999999))
        tv_get_code.setBackgroundResource(R.drawable.bg_ffffff_b_f5f5f5_r10)
        interval.subscribe {
            tv_get_code.text = "再次发送 ${it}s"
        }.finish {
            tv_get_code.isSelected = true
            tv_get_code.text = "重新发送"
            tv_get_code.setTextColor(Color.WHITE)
            tv_get_code.setBackgroundResource(R.drawable.bg_round_222222_5)
        }.start()
    }

    /**
     * The top bar back button also routes here.
     */
    override fun doOnBackPressed() {
        // Exits only when the confirm callback runs; otherwise the screen stays open.
        showTipDialog("您确定要退出绑定新手机号吗?", confirmCallback = {
            super.doOnBackPressed()
        })
    }
}
