package com.cn.caltenor.android.home

import com.cn.caltenor.base.entity.UserModel
import com.drake.net.request.BodyRequest

/**
 * [com.cn.caltenor.android.home.ClubDetailsActivity.showUserInfoDialog] 中请求的参数闭包，
 * 在网络请求前传入目标用户 ID。
 * @param users 用户列表
 * @param position 被点击的用户位置
 */
internal class OtherUserIdBlock(
    private val users: List<UserModel>,
    private val position: Int
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // position must be a valid index into users; that user's id is sent as otherUserId.
        request.param("otherUserId", users[position].id)
    }
}
