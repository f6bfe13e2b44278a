/*
 * Calls releaseDynamic on the activity when clicked and keeps the target unclickable for
 * delayMillis, so taps in that window are ignored.
 */
package com.cn.caltenor.android.community

import android.view.View

class ReleaseClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ReleaseDynamicActivity

) :
    View.OnClickListener {
    override fun onClick(v: View) {

        target.isClickable=false

        activity.releaseDynamic()

        target.postDelayed(ReenableReleaseClickRunnable(target), delayMillis)
    }

}
