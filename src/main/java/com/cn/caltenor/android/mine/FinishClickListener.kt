/*
 * Finishes the activity on click, and leaves the view unclickable until FinishClickReset runs
 * after delayMillis.
 */
package com.cn.caltenor.android.mine

import android.view.View

class FinishClickListener(private val view: View, private val delayMillis: Long, private val activity: UserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        activity.finish()
        view.postDelayed(FinishClickReset(view), delayMillis)
    }
}
