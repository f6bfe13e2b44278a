// Stand-in for the app's own API server: endpoints of the signed-in user (profile, tokens, IM look-ups, logout).
package com.cn.caltenor.stubserver

private fun String.ids() = split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()

internal fun StubServer.userRoutes() {
    // Every field is optional: GuideActivity sends the whole profile, MineInfo and the others one field each.
    route("app/user/saveUserInfo") { c ->
        val u = c.user()
        // Checked before anything changes, so a refused request leaves the profile as it was.
        val inviter = c["inviteCode"]?.takeIf { it.isNotEmpty() }?.let { code ->
            state.users.values.firstOrNull { it.invitationCode.equals(code, true) && it.id != u.id } ?: reject("邀请码不存在")
        }
        val tagIds = c["tagIds"]?.ids()?.onEach { state.tag(it) ?: reject("标签不存在") }
        val sex = c["sex"]?.let { it.toIntOrNull() ?: reject("性别错误") }
        inviter?.let { u.invitedBy = it.id }
        c["userName"]?.let { u.userName = it }
        c["avatar"]?.let { u.avatar = it }
        sex?.let { u.sex = it }
        c["birthday"]?.let { u.birthday = it }
        c["introduction"]?.let { u.introduction = it }
        c["province"]?.let { u.province = it }
        c["city"]?.let { u.city = it }
        c["categoryIds"]?.let { u.categoryIds = it.ids() }
        tagIds?.let { u.tagIds = it }
        when (c["operateType"]) {
            "1" -> {
                u.alipayAccount = c["alipayAccount"].orEmpty()
                u.realName = c["realName"].orEmpty()
            }
            "2" -> {
                u.alipayAccount = ""
                u.realName = ""
            }
        }
        u.infoDone = true
        null
    }
    route("app/user/getLoginUserInfo") { c -> state.userModel(c.user()) }
    route("app/chatRoom/getToken") { c -> state.imToken(c.user()) }
    route("app/renewalToken") { c ->
        val u = c.user()
        state.revokeToken(c.token)
        state.issueToken(u)
    }
    // MainActivity sends otherUserId; the profile screen sends json {userId}.
    route("app/user/getUserBasicInfo") { c ->
        val viewer = c.user()
        val id = c["otherUserId"] ?: c["userId"] ?: reject("缺少参数otherUserId")
        state.basicInfo(viewer, state.users[id] ?: reject("用户不存在"))
    }
    route("app/chat/group") { c ->
        c.user()
        val g = state.chatGroups[c.need("chatGroupId")] ?: reject("群组不存在")
        ChatGroupInfoModel(g.avatar, g.endTime, g.name, g.startTime)
    }
    route("app/logout") { c ->
        c.user()
        state.revokeToken(c.token)
        null
    }
}
