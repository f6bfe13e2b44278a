/*
 * Starts map navigation to the club's coordinates, labelled with its joined address, and
 * re-enables the view through ClubDetailsNavigateClickReset after delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.base.utils.makeUpMap

/**
 * Single-click handler that opens map navigation to the club's address.
 */
class ClubDetailsNavigateClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        // If no model is loaded, nothing opens, but the reset is still posted.
        activity.model?.apply {
            makeUpMap(activity.mActivity, latitude, longitude, "$province$city$area$address")
        }

        target.postDelayed(ClubDetailsNavigateClickReset(target), delayMillis)
    }
}
