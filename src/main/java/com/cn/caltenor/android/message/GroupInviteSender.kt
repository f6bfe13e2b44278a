/*
 * Sends a group-invite message built from the activity model's room name, intro and id to each
 * user id as a private message, then shows a success toast.
 */
package com.cn.caltenor.android.message

import com.blankj.utilcode.util.ToastUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class GroupInviteSender(private val activity: ChatRoomDetailsActivity) : (List<String>)-> Unit {

    override fun invoke(userIds: List<String>) {
        for (userId in userIds){
            val message = Message.obtain(userId,Conversation.ConversationType.PRIVATE,
                GroupInviteJoinMessage.obtain(activity.model?.roomName,activity.model?.roomIntro,activity.model?.id))
            // All callbacks are null, so the toast follows the loop without waiting for any send
            // result.
            RongIMClient.getInstance().sendMessage(message, null, null, null)
        }
        ToastUtils.showLong("发送成功")
    }
}
