/*
 * Opens the store info screen by handing the whole activity.model, which may be null, to the
 * router. Repeat taps are blocked until ClubDetailsStoreInfoClickReset re-enables the view after
 * delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

/**
 * Single-click handler that opens the store info screen.
 */
class ClubDetailsStoreInfoClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        ARouterPath.launchStoreInfoActivity(
            activity.mActivity,
            activity.model
        )

        target.postDelayed(ClubDetailsStoreInfoClickReset(target), delayMillis)
    }
}
