package com.cn.caltenor.android.message

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.net.utils.scopeDialog

class SingleClickScopeListener5(private val target: View, private val delayMillis: Long,private val activity:ChatRoomDetailsActivity) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // Only the timer blocks repeats; a slow joinChatRoom may still be running when
        // clicks return.
        target.isClickable = false
        (activity as FragmentActivity).scopeDialog {
            joinChatRoom(activity)
        }
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}
