/*
 * Closes the club details screen when tapped. It disables the view first and posts
 * ClubDetailsFinishClickReset to make it clickable again after delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View

/**
 * Single-click handler that closes the club details screen.
 */
class ClubDetailsFinishClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        activity.finish()

        target.postDelayed(ClubDetailsFinishClickReset(target), delayMillis)
    }
}
