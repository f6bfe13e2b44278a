/*
 * Closes CommentOrderActivity on click. It disables the view first and schedules ExitResetRunnable
 * to make it clickable again after delayMillis.
 */
package com.cn.caltenor.android.order

import android.view.View

class ExitClickListener(
    private val target: View,
    private val delayMillis: Long,
    val activity: CommentOrderActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        target.isClickable = false
        activity.finish()
        target.postDelayed(ExitResetRunnable(target), delayMillis)
    }

}
