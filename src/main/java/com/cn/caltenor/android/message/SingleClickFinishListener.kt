/*
 * Finishes the activity on click and keeps the target view unclickable until delayMillis has
 * passed after the click.
 */
package com.cn.caltenor.android.message

import android.view.View

class SingleClickFinishListener(private val target: View, private val delayMillis: Long,private val activity:ChatRoomDetailsActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        target.isClickable = false
        activity.finish()
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}
