/*
 * Opens the store image screen for activity.merchantId, the same route the album count handler
 * takes, and blocks further taps until ClubDetailsImageClickReset re-enables the view after
 * delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

/**
 * Single-click handler that opens the store image screen.
 */
class ClubDetailsImageClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        ARouterPath.launchStoreImageActivity(
            activity.mActivity,
            activity.merchantId
        )

        target.postDelayed(ClubDetailsImageClickReset(target), delayMillis)
    }
}
