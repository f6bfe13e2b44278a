/*
 * Click handler that disables the target view and opens the operation dialog for the activity's
 * post id. It re-enables the view after delayMillis, which throttles repeat taps.
 */
package com.cn.caltenor.android.community

import android.view.View

class OperationClickListener(
    private val target: View,
    private val delayMillis: Long, // 防重复点击
    private val activity: DynamicDetailsActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false

        // 弹出操作选择框
        CommunitySquareHomeFragment.showOperationDialog(activity.mActivity, activity.dynamicId)

        target.postDelayed({ target.isClickable = true }, delayMillis)
    }

}
