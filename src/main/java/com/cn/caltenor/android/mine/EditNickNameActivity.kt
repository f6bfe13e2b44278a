/*
 * Lets the user edit a nickname and send the result back through BusUtils. The nickname field must
 * be set before init runs, because init copies it into the text field. Save posts the text under
 * the "edit_nickname" tag, shows a toast and closes the screen. The clear icon is shown only while
 * the text field holds text.
 */
package com.cn.caltenor.android.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import kotlinx.android.synthetic.main.activity_edit_nickname.*

class EditNickNameActivity : BaseActivity() {
    // @JvmField exposes this as a plain public field so the injector can assign it directly; it
    // stays empty when no extra is passed.
    @JvmField
    var nickname = ""

    override fun getContentViewId(): Int = R.layout.activity_edit_nickname

    override fun init() {
        topBar.setTitle("修改昵称")
        et_content.setText(nickname)
    }

    override fun initListener() {
        topBar.addLeftBackImageButton().apply {
            setOnClickListener {
                // Disabling the view for 1000 ms ignores repeated taps while the screen closes;
                // postDelayed turns clicking back on.
                it.isClickable = false
                finish()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
        topBar.addRightTextButton("保存", R.id.top_bar_right_text).apply {
            setTextColor(ColorUtils.getColor(R.color.c_478bff))
            setOnClickListener {
                it.isClickable = false
                // Subscribers to this tag get the raw text, which may be empty, since nothing here
                // checks it.
                BusUtils.post("edit_nickname", et_content.text.toString())
                ToastUtils.showLong("保存成功")
                finish()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, after the clear icon sets the text to "", the length is 0 and the
                // icon is hidden.
                iv_clear.visibility = if (et_content.length() > 0) View.VISIBLE else View.GONE
            }
        })
        iv_clear.setOnClickListener {
            it.isClickable = false
            et_content.setText("")
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }
}
