/*
 * Click listener that opens the comment page for the activity's merchant, with an empty third
 * argument, and blocks repeat clicks on the target view for delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

/**
 * [com.cn.caltenor.android.home.ClubDetailsActivity.initListener] 中评价入口点击监听，
 * 跳转到评价页面。
 * @param targetView 需要防抖的目标视图
 * @param delayMillis 防抖间隔（毫秒）
 * @param activity 引用外部类 [ClubDetailsActivity]
 */
class CommentClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabled before navigating so a quick second tap cannot launch the page twice.
        targetView.isClickable = false
        ARouterPath.launchCommentActivity(activity.mActivity, activity.merchantId, "")
        targetView.postDelayed({ targetView.isClickable = true }, delayMillis)
    }
}
