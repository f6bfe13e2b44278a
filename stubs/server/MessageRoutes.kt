// Stand-in for the app's own API server: the social side of messages (friends, following, fans) and the IM cloud's groups.
package com.cn.caltenor.stubserver

internal fun StubServer.messageRoutes() {
    // The app's server keeps the IM cloud's groups: a chat room's members, or a team's for its chat group.
    io.rong.imlib.GroupMembers.of = { id ->
        synchronized(state) {
            (state.chatRooms.firstOrNull { it.id == id }?.members ?: state.teams.firstOrNull { it.chatGroupId == id }?.members).orEmpty().toList()
        }
    }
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
}
