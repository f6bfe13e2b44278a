/*
 * Opens a private chat with the activity's userId, and blocks repeat taps on the view for
 * delayMillis.
 */
package com.cn.caltenor.android.mine

import android.view.View
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class ChatClickListener(private val view: View, private val delayMillis: Long, private val activity: UserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        RouteUtils.routeToConversationActivity(activity.mActivity, Conversation.ConversationType.PRIVATE, activity.userId)
        // The view becomes clickable again only once delayMillis has passed, so a double tap opens
        // a single conversation.
        view.postDelayed(ChatClickReset(view), delayMillis)
    }
}
