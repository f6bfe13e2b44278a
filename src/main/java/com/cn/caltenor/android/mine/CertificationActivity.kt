/*
 * Collects a name and an 18-digit ID card number, checks them locally, posts them to
 * "app/user/auth" and, once the request returns, marks the cached user as authorized, saves it,
 * shows a success toast and closes the screen. The checks run in a fixed order (empty name, empty
 * ID, ID format) and stop at the first failure, so only one toast appears per tap.
 */
package com.cn.caltenor.android.mine

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.saveUserModel
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Runs [block] on click and ignores further clicks until [delayMillis] have passed. */
private inline fun View.setOnSingleClickListener(delayMillis: Long = 1000L, crossinline block: (View) -> Unit) {
    setOnClickListener {
        // Clickability is dropped before block runs, so a quick second tap inside delayMillis
        // (1000 ms by default) triggers nothing until postDelayed restores it.
        isClickable = false
        block(it)
        postDelayed({ isClickable = true }, delayMillis)
    }
}

class CertificationActivity : BaseActivity() {
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("实名认证")
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_certification
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnSingleClickListener {
            finish()
        }

        findViewById<AppCompatButton>(R.id.bt_submit).setOnSingleClickListener {
            if (findViewById<AppCompatEditText>(R.id.et_name).length() == 0) {
                ToastUtils.showLong("请输入姓名")
            } else if (findViewById<AppCompatEditText>(R.id.et_id).length() == 0) {
                ToastUtils.showLong("请输入身份证号")
            } else if(!RegexUtils.isIDCard18(findViewById<AppCompatEditText>(R.id.et_id).text)){
                ToastUtils.showLong("请正确的身份证号")
            } else {
                scopeDialog {
                    // await suspends until the response arrives; if the request throws, the lines
                    // below are skipped, so the user is not marked authorized and the screen stays
                    // open.
                    Post<Any?>("app/user/auth") {
                        param("name", findViewById<AppCompatEditText>(R.id.et_name).text.toString())
                        param("idCard", findViewById<AppCompatEditText>(R.id.et_id).text.toString())
                    }.await()

                    val user = userModel
                    // When userModel is null, nothing is updated or saved, but the success toast
                    // and finish below still run.
                    user?.autherized = "1"

                    user?.saveUserModel()

                    ToastUtils.showLong("认证成功")

                    finish()
                }
            }
        }
    }
}
