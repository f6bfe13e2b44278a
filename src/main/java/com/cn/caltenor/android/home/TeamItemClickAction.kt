/*
 * Routes a tap on a team row: an avatar index within its users opens that user's dialog, otherwise
 * the row itself is handled.
 */
package com.cn.caltenor.android.home

/**
 * [com.cn.caltenor.android.home.ClubDetailsActivity] 组队列表项点击回调，
 * 点击位置落在成员头像上时展示用户弹窗，否则按组队项点击处理。
 * @param adapter 组队列表适配器
 */
internal class TeamItemClickAction(
    private val adapter: ClubDetailsTeamAdapter,
    private val activity: ClubDetailsActivity
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, avatarIndex: Int) {
        val item = adapter.getItem(index)
        // Rows whose users list is null ignore every tap.
        item.users?.let { users ->
            if (avatarIndex < users.size) activity.showUserInfoDialog(users, avatarIndex)
            else activity.teamItemClick(item)
        }
    }
}
