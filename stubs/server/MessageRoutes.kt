// Stand-in for the app's own API server: the social side of messages (friends, following, fans, follow,
// block, report) and the chat rooms a user has joined.
package com.cn.caltenor.stubserver

/** A report against a user, as the moderators would read it. */
data class Report(val fromId: String, val targetId: String, val content: String, val createTime: String)

data class ChatRoomListChildModel(
    val categoryId: String, val createTime: String, val id: String, val joinStatus: Int, val needCheck: Int,
    val officialRoom: Int, val peopleNum: Int, val remark: String, val roomIcon: String, val roomImage: String,
    val roomIntro: String, val roomName: String, val roomStatus: Int, val sort: Int, val updateTime: String, val userId: String,
)

/** The target user of a social request: json {userId} from the profile screen, targetId elsewhere. */
private fun Call.target(viewer: User): User {
    val id = this["targetId"] ?: this["userId"] ?: reject("缺少参数targetId")
    if (id == viewer.id) reject("不能对自己操作")
    return server.state.users[id] ?: reject("用户不存在")
}

internal fun StubServer.messageRoutes() {
    // type 1 friends (both follow), 2 following, 3 fans; a fan not followed back is a new fan.
    route("app/user/friends") { c ->
        val me = c.user()
        val keyword = c["keyword"].orEmpty()
        val fans = state.users.values.filter { me.id in it.following }
        when (c["type"] ?: "1") {
            "1" -> fans.filter { it.id in me.following }
            "2" -> me.following.mapNotNull { state.users[it] }
            "3" -> fans
            else -> reject("类型错误")
        }.filter { it.id !in me.blocked && (keyword.isEmpty() || it.userName.contains(keyword, true) || it.id == keyword) }
            .map { u -> state.basicInfo(me, u).copy(isNew = if (c["type"] == "3" && u.id !in me.following) 1 else 0) }
    }
    // status is the follow state the caller saw (1 following: unfollow; 0: follow); without it, a toggle.
    route("app/user/follow") { c ->
        val me = c.user()
        val u = c.target(me)
        val following = c["status"]?.let { it == "1" } ?: (u.id in me.following)
        if (following) me.following.remove(u.id) else me.following.add(u.id)
        null
    }
    // status 0 unblocks; anything else (or none, from the profile screen) blocks.
    route("app/user/block") { c ->
        val me = c.user()
        val u = c.target(me)
        if (c["status"] == "0") me.blocked.remove(u.id) else me.blocked.add(u.id)
        null
    }
    route("app/user/report") { c ->
        val me = c.user()
        val u = c.target(me)
        state.reports += Report(me.id, u.id, c.need("content"), now())
        null
    }
    route("app/joined/rooms") { c ->
        val me = c.user()
        state.chatRooms.filter { me.id in it.members }.map { r ->
            ChatRoomListChildModel(
                r.categoryId, r.createTime, r.id, 1, r.needCheck, r.officialRoom, r.members.size, r.remark, r.roomIcon,
                r.roomImage, r.roomIntro, r.roomName, r.roomStatus, r.sort, r.createTime, r.userId,
            )
        }
    }
}
