/*
 * Opens the user info screen for the model's userId, passing an empty id when no model is loaded.
 * The target stays unclickable for delayMillis, so repeat taps in that window are ignored.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

internal class UserInfoClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: DynamicDetailsActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // 这里执行具体的点击事件逻辑
        ARouterPath.launchUserInfoActivity(
            activity.mActivity,
            activity.model?.userId ?: ""
        )
        // 在延迟一段时间后将状态重置为可点击
        target.postDelayed(UserInfoEnableRunnable(target), delayMillis)
    }
}
