/*
 * Lets the user bind or unbind an Alipay account and real name on the server while keeping the
 * locally saved user model in step. init picks one of two layouts depending on whether the stored
 * model already holds both values, and initListener wires the back, unbind and confirm actions.
 * Both server actions post to the same endpoint, told apart by operateType. Only after the awaited
 * request returns is the local model updated, saved and the screen closed. Every click goes
 * through a helper that ignores repeat taps for a delay.
 */
package com.cn.caltenor.android.mine

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.saveUserModel
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class BindingZFBActivity : BaseActivity() {

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("绑定支付宝账号")
        // With no stored user model this returns before either layout's visibility is set, so the
        // layout file's defaults stay in place.
        val model = userModel ?: return
        // Both fields must be non-empty to count as bound, so if either is missing the binding
        // form is shown.
        model.takeIf {
            !it.realName.isNullOrEmpty() && !it.alipayAccount.isNullOrEmpty()
        }?.run {
            findViewById<ConstraintLayout>(R.id.cl_layout_1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_layout_2).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_account).text = this.alipayAccount
        } ?: run {
            findViewById<ConstraintLayout>(R.id.cl_layout_1).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_layout_2).visibility = View.VISIBLE
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_binding_zfb
    }

    // Disables the view while a click is handled and re-enables it after delayMillis.
    private inline fun View.setOnSingleClickListener(
        delayMillis: Long = 1000L,
        crossinline block: (View) -> Unit
    ) {
        setOnClickListener {
            isClickable = false
            block(it)
            // The delay counts from the click itself, not from when any work started by block
            // finishes.
            postDelayed({ isClickable = true }, delayMillis)
        }
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnSingleClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.tv_relieve).setOnSingleClickListener {
            scopeDialog {
                // operateType "2" unbinds, and the local fields are then cleared to empty strings,
                // which init treats as unbound next time.
                Post<Any?>("app/user/saveUserInfo") {
                    param("operateType", "2")
                }.await()
                userModel?.apply {
                    alipayAccount = ""
                    realName = ""
                    saveUserModel(this)
                }
                ToastUtils.showLong("已解除绑定")
                finish()
            }
        }
        findViewById<AppCompatButton>(R.id.bt_confirm).setOnSingleClickListener {
            // length() counts characters, so input of only spaces passes this check.
            if (findViewById<AppCompatEditText>(R.id.et_name).length() == 0) {
                ToastUtils.showLong("请输入姓名")
            } else if (findViewById<AppCompatEditText>(R.id.et_account).length() == 0) {
                ToastUtils.showLong("请输入支付宝账号")
            } else {
                scopeDialog {
                    Post<Any?>("app/user/saveUserInfo") {
                        param("alipayAccount", findViewById<AppCompatEditText>(R.id.et_account).text.toString())
                        param("realName", findViewById<AppCompatEditText>(R.id.et_name).text.toString())
                        param("operateType", "1")
                    }.await()
                    userModel?.apply {
                        // The inputs are read again after the await, so the saved values are
                        // whatever the fields hold at that moment.
                        alipayAccount = findViewById<AppCompatEditText>(R.id.et_account).text.toString()
                        realName = findViewById<AppCompatEditText>(R.id.et_name).text.toString()
                        saveUserModel(this)
                    }
                    ToastUtils.showLong("绑定成功")
                    finish()
                }
            }
        }
    }
}
