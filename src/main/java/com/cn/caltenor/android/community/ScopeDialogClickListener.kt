/*
 * Runs ScopeDialogBlock for the activity inside a scope dialog. The target stays unclickable for
 * delayMillis, so a quick second tap does not start it again.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.drake.net.utils.scopeDialog

internal class ScopeDialogClickListener(
    private val target: View,
    private val delayMillis: Long, private val activity: DynamicDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // 这里执行具体的点击事件逻辑
        activity.scopeDialog(block = ScopeDialogBlock(activity))
        target.postDelayed(ScopeDialogEnableRunnable(target), delayMillis)
    }
}
