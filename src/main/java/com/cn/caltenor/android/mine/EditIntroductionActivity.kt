/*
 * Lets the user edit a profile introduction that starts from the introduction field, shows a live
 * character count out of 100, and on save sends the text on the "edit_introduction" bus tag before
 * closing. The activity keeps nothing itself; any subscriber to that tag receives the new text.
 */
package com.cn.caltenor.android.mine

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Runs [block] on click and ignores further clicks until [delayMillis] have passed. */
private inline fun View.setOnSingleClickListener(delayMillis: Long = 1000L, crossinline block: (View) -> Unit) {
    setOnClickListener {
        isClickable = false
        block(it)
        postDelayed({ isClickable = true }, delayMillis)
    }
}

class EditIntroductionActivity : BaseActivity() {
    /**
     * A plain public field so the injector in this package can assign it directly; it has to be
     * set before init reads it, or the box starts empty.
     */
    @JvmField
    var introduction: String = ""

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("个性简介")

        findViewById<AppCompatEditText>(R.id.et_content).setText(introduction)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_edit_introduction
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnSingleClickListener {
            finish()
        }

        findViewById<QMUITopBarLayout>(R.id.topBar).addRightTextButton(
            "保存",
            R.id.top_bar_right_text
        ).apply {
            setTextColor(ColorUtils.getColor(R.color.c_478bff))
        }.setOnSingleClickListener {
            // Posting is the only way the edited text leaves this screen, and nothing here limits
            // it to 100 characters.
            BusUtils.post("edit_introduction", findViewById<AppCompatEditText>(R.id.et_content).text.toString())

            ToastUtils.showLong("保存成功")

            finish()
        }

        findViewById<AppCompatEditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The count is read from the edit text, not from s; for example, 12 characters
                // shows "12/100".
                findViewById<AppCompatTextView>(R.id.tv_num).text =
                    "${findViewById<AppCompatEditText>(R.id.et_content).length()}/100"
            }
        })
    }
}
