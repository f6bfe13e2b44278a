package com.cn.caltenor.android.message

import android.view.View
import com.drake.net.utils.scopeDialog

class InviteFriendsClickListener(private val target: View, private val delayMillis: Long,private val activity:ChatRoomDetailsActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks come back after delayMillis, not when the dialog request ends; errors go to
        // showFriendsError.
        target.isClickable = false
        activity.scopeDialog {
            inviteFriends(activity)
        }.catch(block = ::showFriendsError)
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}
