package com.cn.caltenor.android.community

import android.view.View

private class FinishClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: DynamicDetailsActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Disabled before finishing, so repeated taps are ignored until delayMillis passes.
        target.isClickable = false

        activity.finish()

        target.postDelayed({ target.isClickable = true }, delayMillis)
    }

}
