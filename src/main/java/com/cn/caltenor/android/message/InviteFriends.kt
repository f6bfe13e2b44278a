/*
 * Posts to the friends endpoint on an IO coroutine, drops friends who are already the captain or a
 * member of the room, and opens a drag-disabled invite dialog that lists the rest and is destroyed
 * on dismiss. A null or empty response instead shows a toast and returns null.
 */
package com.cn.caltenor.android.message

import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.home.dialog.TeamListInviteFriendDialog
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.drake.net.interfaces.NetDeferred
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * “获取好友列表并弹出邀请弹窗”的核心业务流程。
 */
internal suspend fun CoroutineScope.inviteFriends(activity: ChatRoomDetailsActivity): BasePopupView? {
    // The extra SupervisorJob makes the request a child of a fresh job rather than the caller's,
    // while await still rethrows its failure.
    val friendList: MutableList<UserBasicInfoModel>? = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postFriendList(
            "app/user/friends",
            null
        ) { }
    }).await()
    if (friendList?.isNotEmpty() == true) {
        val list = ArrayList<UserBasicInfoModel>()
        // 已在队伍中的成员 id，用于过滤好友列表
        val memberIds = StringBuilder(",")
        activity.captain?.apply {
            // Ids are wrapped in commas, so members 12 and 34 give ",12,34,", which contains
            // ",12," but not ",1,".
            memberIds.append(userId).append(",")
        }
        activity.userList.forEach {
            memberIds.append(it.userId).append(",")
        }
        friendList.forEach {
            // A friend is left out when its id is one of the member ids in memberIds.
            if (!memberIds.contains(",${it.id},")) list.add(it)
        }
        return XPopup.Builder(activity.mActivity)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(TeamListInviteFriendDialog(activity.mActivity).apply {
                this.friendList = list
                callback = GroupInviteSender(activity)
            })
            .show()
    }
    ToastUtils.showLong("暂无好友可以邀请")
    return null
}
