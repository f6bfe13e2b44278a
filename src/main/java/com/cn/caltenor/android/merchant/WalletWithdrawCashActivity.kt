/*
 * Screen for asking to withdraw cash to the merchant's bound account. init shows the injected
 * balance, and initListener wires the back, edit and confirm taps. Confirm checks the entered
 * amount against a 0.1 minimum and the balance, then posts the withdrawal and closes the screen on
 * success.
 */
package com.cn.caltenor.android.merchant

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setText
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class WalletWithdrawCashActivity : BaseActivity() {
    @JvmField
    var balance = ""

    override fun getContentViewId(): Int = R.layout.activity_wallet_withdraw_cash

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("提现")
        val tvBalance = findViewById<AppCompatTextView>(R.id.tv_balance)
        tvBalance.setText(
            "当前最多可提现 $balance 元",
            TextProcessingModel(balance, 12, R.color.c_222222)
        )
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener {
            // Each handler disables its view and turns it back on 1000 ms later, so a quick double
            // tap fires only once.
            it.isClickable = false
            finish()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_edit).setOnClickListener {
            it.isClickable = false
            ARouterPath.launchBindingZFBActivity(mActivity)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        findViewById<AppCompatButton>(R.id.bt_confirm).setOnClickListener {
            it.isClickable = false
            // An empty field is rejected before parsing. Non-numeric text such as "." passes this
            // check, but it parses to null below and shows the same prompt.
            if (findViewById<AppCompatEditText>(R.id.et_price).length() == 0) {
                ToastUtils.showLong("请输入提现金额")
            } else {
                val drawPrice = findViewById<AppCompatEditText>(R.id.et_price).text.toString()
                    .toDoubleOrNull()
                // Once parsed, checks run in order: the minimum first, then the balance cap. With balance "50",
                // 0.05 shows the minimum message and 60 shows the insufficient message.
                if (drawPrice == null) {
                    ToastUtils.showLong("请输入提现金额")
                } else if (drawPrice < 0.1) {
                    ToastUtils.showLong("最低提现0.1元")
                } else if (drawPrice > balance.toDouble()) {
                    ToastUtils.showLong("可提现金额不足")
                } else {
                    // The request runs in a dialog-backed scope. The success toast and finish run
                    // only after await returns.
                    scopeDialog {
                        Post<Any?>("app/merchant/withdrawal") {
                            param("accountName", userModel?.alipayAccount)
                            // The amount is sent as the Double's string form, so an entered "5" is
                            // posted as "5.0".
                            param("amount", drawPrice.toString())
                            param("merchantId", userModel?.merchantId)
                            param("type", "2")
                        }.await()
                        ToastUtils.showLong("提现申请成功")
                        finish()
                    }
                }
            }
            // Re-enabling is scheduled as soon as validation ends or the request starts, not when
            // the request completes.
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

}
