package com.cn.caltenor.android.message

/**
 * Chat room list: ChatRoomDetailsActivity's invite hands the room back here through these flags
 * before it closes.
 */
class ChatRoomListActivity {
    companion object {
        /** Set when the user asked to invite friends into the room [peopleUuid]. */
        var inviteUser = false
        var peopleUuid = ""
    }
}
