/*
 * A screen where the user types a code and submits it to "app/order/goods/verify". On success it
 * shows a toast and closes. A text watcher shows or hides the clear icon. Each button ignores taps
 * for one second after a click.
 */
package com.cn.caltenor.android.merchant

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import kotlinx.android.synthetic.main.activity_check_code_input.*

class CheckCodeInputActivity: BaseActivity() {
    override fun init() {
        topBar.setTitle("输码验券")
    }

    override fun initListener() {
        topBar.addLeftBackImageButton().setOnClickListener {
            // Each click handler disables its own view and re-enables it with postDelayed after
            // 1000 ms, so a second tap in that window is ignored.
            it.isClickable = false
            finish()
            it.postDelayed({ it.isClickable = true },1000)
        }
        topBar.addRightTextButton("客服", R.id.top_bar_right_text).apply {
            setTextColor(ColorUtils.getColor(R.color.c_478bff))
        }.setOnClickListener {
            it.isClickable = false
            PhoneUtils.dial("10000000000")
            it.postDelayed({ it.isClickable = true },1000)
        }

        et_content.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing with setText("") also fires this watcher, which hides the icon again.
                iv_clear.visibility = if (et_content.length() > 0) View.VISIBLE else View.GONE
            }
        })
        iv_clear.setOnClickListener {
            it.isClickable = false
            et_content.setText("")
            it.postDelayed({ it.isClickable = true },1000)
        }

        tv_confirm.setOnClickListener {
            it.isClickable = false
            // If await throws, the toast and finish are skipped and the screen stays open.
            scopeDialog {
                Post<Any?>("app/order/goods/verify") {
                    // The code is sent exactly as typed, even when empty.
                    param("code", et_content.text.toString())
                }.await()
                ToastUtils.showLong("验券成功")
                finish()
            }
            // Re-enabling runs on the timer whether or not the request has finished.
            it.postDelayed({it.isClickable = true},1000)
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_check_code_input
}
