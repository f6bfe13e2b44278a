/*
 * Opens a dialog-backed coroutine scope on the activity that runs ScopeDialogBlock, and keeps the
 * view unclickable until ScopeDialogClickReset runs after delayMillis.
 */
package com.cn.caltenor.android.mine

import android.view.View
import com.drake.net.utils.scopeDialog

class ScopeDialogClickListener(private val view: View, private val delayMillis: Long, private val activity: UserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        activity.scopeDialog(block = ScopeDialogBlock(activity))
        view.postDelayed(ScopeDialogClickReset(view), delayMillis)
    }
}
