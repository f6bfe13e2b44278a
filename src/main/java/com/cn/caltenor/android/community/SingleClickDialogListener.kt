/*
 * Toggles the praise state inside a scope dialog, using a PraiseToggle built from the activity and
 * the header view. The target stays unclickable for delayMillis, so repeat taps in that window are
 * ignored.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.drake.net.utils.scopeDialog

internal class SingleClickDialogListener(
    private val target: View, private val delayMillis: Long,
    private val activity: DynamicDetailsActivity, private val headerView: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // 这里执行具体的点击事件逻辑
        activity.scopeDialog { PraiseToggle(activity, headerView).toggle(this) }
        // 在延迟一段时间后将状态重置为可点击
        target.postDelayed(SingleClickEnableRunnable(target), delayMillis)
    }
}
