package com.cn.caltenor.android.message

import android.view.View
import com.drake.net.utils.scopeDialog

class JoinChatRoomClickListener(private val target: View, private val delayMillis: Long,private val activity:ChatRoomDetailsActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only the timer blocks repeats; a slow joinChatRoom may still be running when
        // clicks return.
        target.isClickable = false
        activity.scopeDialog {
            joinChatRoom(activity)
        }
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}
