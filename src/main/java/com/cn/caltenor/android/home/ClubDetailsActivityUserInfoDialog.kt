/*
 * Adds a suspend helper to ClubDetailsActivity that posts the chosen member's id, waits for the
 * reply, and then either opens a UserInfoDialog filled from that reply or shows a toast when the
 * reply is null.
 */
package com.cn.caltenor.android.home

import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.home.dialog.UserInfoDialog
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.cn.caltenor.base.entity.UserModel
import com.drake.net.Post
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.coroutineScope

// Loads the basic info of the tapped member and shows it in a popup
internal suspend fun ClubDetailsActivity.showUserInfo(
    list: List<UserModel>,
    avatarPos: Int
) {
    coroutineScope {
        val data = Post<UserBasicInfoModel?>("app/user/getUserBasicInfo") {
            // avatarPos must be a valid index into list, or this throws before any request is
            // sent.
            json("userId" to list[avatarPos].id)
        }.await()
        val popupView = data?.let {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(
                    UserInfoDialog(mActivity).apply {
                        isShowUserInfoButton = true
                        // orEmpty turns a null avatar or name into an empty string for the dialog.
                        avatar = data.avatar.orEmpty()
                        nickname = data.userName.orEmpty()
                        userId = data.id
                    }
                )
                .show()
        }
        // popupView is null only when data was null, because let then never runs.
        if (popupView == null) ToastUtils.showLong("个人信息错误")
    }
}
