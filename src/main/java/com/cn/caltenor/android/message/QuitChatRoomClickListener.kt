/*
 * Handles a click by disabling the target view and running quitChatRoom in a dialog scope, then
 * re-enables the view after delayMillis, whether or not the request has finished.
 */
package com.cn.caltenor.android.message

import android.view.View
import com.drake.net.utils.scopeDialog

class QuitChatRoomClickListener(private val target: View, private val delayMillis: Long,private val activity:ChatRoomDetailsActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        target.isClickable = false
        activity.scopeDialog {
            quitChatRoom(activity)
        }
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}
