package com.cn.caltenor.android.home

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeDialog

/**
 * Single-click handler that toggles the club's collection inside a loading dialog scope.
 */
class ClubDetailsCollectClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The reset is posted when the request is launched, not when it completes.
        target.isClickable = false

        // collectToggle sends the opposite of the current state (cancel when collected, otherwise
        // collect) and flips the collect icon only after success.
        activity.scopeDialog(block = activity.collectToggle()).catch {
            // The icon keeps the unchanged state.
            ToastUtils.showLong(it.message)
        }

        target.postDelayed(ClubDetailsCollectClickReset(target), delayMillis)
    }
}
