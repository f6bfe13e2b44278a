/*
 * Click handler that disables the target view, finishes the activity, then posts
 * ReenableFinishClickRunnable on the target after delayMillis.
 */
package com.cn.caltenor.android.community

import android.app.Activity
import android.view.View

class FinishClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: Activity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false

        //    关闭当前Activity
        activity.finish()

        target.postDelayed(ReenableFinishClickRunnable(target), delayMillis)
    }

}
