/*
 * Click listener that opens the start-team page for the activity's merchant and currently selected
 * team tab, then keeps the target view unclickable for delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

/**
 * [com.cn.caltenor.android.home.ClubDetailsActivity.initListener] 中"发起组队"按钮点击监听，
 * 跳转到发起组队页面。
 * @param targetView 需要防抖的目标视图
 * @param delayMillis 防抖间隔（毫秒）
 * @param activity 引用外部类 [ClubDetailsActivity]
 */
class StartTeamClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        targetView.isClickable = false
        // The name falls back to an empty string when model is null; teamTitlePos must be a valid
        // index into allTeamList.
        ARouterPath.launchStartTeamActivity(
            activity.mActivity,
            activity.merchantId,
            activity.model?.merchantName ?: "",
            activity.allTeamList[activity.teamTitlePos]
        )
        targetView.postDelayed({ targetView.isClickable = true }, delayMillis)
    }
}
