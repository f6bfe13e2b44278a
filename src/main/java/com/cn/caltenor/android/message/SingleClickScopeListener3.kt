package com.cn.caltenor.android.message

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.net.utils.scopeDialog

class SingleClickScopeListener3(private val target: View, private val delayMillis: Long,private val activity:ChatRoomDetailsActivity) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // Clicks come back after delayMillis, not when the dialog request ends; errors go to
        // showFriendsError.
        target.isClickable = false
        (activity as FragmentActivity).scopeDialog {
            inviteFriends(activity)
        }.catch(block = ::showFriendsError)
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}
