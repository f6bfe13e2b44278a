/*
 * Leaves reply mode. It hides the keyboard for et_content, restores the field's prompt hint, and
 * clears replyUserId and replyNickname on the activity. The target stays unclickable for
 * delayMillis, so repeat taps in that window are ignored.
 */
package com.cn.caltenor.android.community

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.KeyboardUtils
import com.cn.caltenor.android.R

internal class ReplyResetClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: DynamicDetailsActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // 这里执行具体的点击事件逻辑
        KeyboardUtils.hideSoftInput(activity.findViewById<AppCompatEditText>(R.id.et_content))
        activity.findViewById<AppCompatEditText>(R.id.et_content).hint = "请输入内容"
        activity.replyUserId = ""
        activity.replyNickname = ""
        // 在延迟一段时间后将状态重置为可点击
        target.postDelayed(ReplyResetEnableRunnable(target), delayMillis)
    }
}
