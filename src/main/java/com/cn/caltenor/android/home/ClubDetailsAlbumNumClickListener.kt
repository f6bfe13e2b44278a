/*
 * Opens the store image screen for the activity's merchant when tapped, and blocks repeat taps
 * until a ClubDetailsAlbumNumClickReset re-enables the view.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

/**
 * Single-click handler that opens the store image screen.
 */
class ClubDetailsAlbumNumClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        ARouterPath.launchStoreImageActivity(
            activity.mActivity,
            activity.merchantId,
        )

        // Posted on the view itself, so the reset runs on the UI thread delayMillis after this
        // tap.
        target.postDelayed(ClubDetailsAlbumNumClickReset(target), delayMillis)
    }
}
