/*
 * Click handler for the comment submit button. It disables the button and shows a toast when the
 * input is empty. Otherwise it runs activity.submitComment inside a dialog-backed scope, then
 * re-enables the button after delayMillis.
 */
package com.cn.caltenor.android.community

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.drake.net.utils.scopeDialog

class SubmitCommentClickListener(
    private val target: View, // 评论提交按钮
    private val delayMillis: Long, // 防重复点击
    private val activity: DynamicDetailsActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false

        // 提交评论
        if (activity.findViewById<AppCompatEditText>(R.id.et_content).length() == 0) {
            ToastUtils.showLong("请输入内容")
        } else {
            activity.scopeDialog { activity.submitComment(this) } // 提交评论
        }

        // Re-enabling is scheduled on both branches, so an empty-input tap does not lock the
        // button.
        target.postDelayed({ target.isClickable = true }, delayMillis)
    }

}
