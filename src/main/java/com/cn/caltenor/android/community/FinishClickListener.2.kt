package com.cn.caltenor.android.community

import android.view.View

class FinishClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ReleaseDynamicActivity

) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Lock first so repeat taps do nothing until delayMillis has passed.
        target.isClickable=false

        //    关闭当前Activity
        activity.finish()

        target.postDelayed(ReenableFinishClickRunnable(target), delayMillis)
    }

}
