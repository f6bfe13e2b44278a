// Stand-in for the app's own API server: community endpoints (banners, topics, posts, comments, likes, shares,
// reports, publishing, chat rooms and their members, community notifications).
package com.cn.caltenor.stubserver

/** A post of the square; [contentImage] holds comma-separated image URLs (postType 0) or the video URL (postType 1). */
data class PostRecord(
    val id: String = "", val userId: String = "", val categoryId: String = "", val topicId: String = "",
    val content: String = "", val contentImage: String = "", val postType: Int = 0, val coverImage: String = "",
    val coverWidth: Int = 0, val coverHeight: Int = 0, val location: String = "", val createTime: String = "",
    var viewCount: Int = 0, val likes: MutableSet<String> = mutableSetOf(), val shares: MutableSet<String> = mutableSetOf(),
)

data class CommentRecord(
    val id: String = "", val postId: String = "", val userId: String = "", val content: String = "",
    val higherCommentId: String = "", val receiveUserId: String = "", val createTime: String = "",
    val likes: MutableSet<String> = mutableSetOf(),
)

/** A community notification for [toUserId] about [postId]; [comment] is the reply text, if any. */
data class Notice(
    val id: String, val toUserId: String, val fromUserId: String, val postId: String, val message: String,
    val comment: String?, val createTime: String,
) {
    /** Set once the notice was listed to its user. */
    var read = false
}

data class PostReport(val userId: String, val postId: String, val content: String)

data class PostModel(
    val age: Int, val avatar: String, val birthday: String, val categoryId: String, val codeImage: String,
    val commentCount: Int, val content: String, val contentImage: String, val coverHeight: Int, val coverImage: String,
    val coverWidth: Int, val createTime: String, val deleteStatus: String, val essenceStatus: String, val id: String,
    val likeCount: Int, val isLike: Int, val location: String, val postType: Int, val sex: Int, val shareCount: Int,
    val topStatus: String, val topicId: String, val topicName: String?, val updateTime: String, val userId: String,
    val userName: String, val viewCount: Int,
)

data class PageModel<T>(
    val current: Int, val hitCount: Boolean, val pages: Int, val records: List<T>, val searchCount: Boolean,
    val size: Int, val total: Int,
)

data class CommentModel(
    val content: String, val higherCommentId: String, val id: String, val isLike: Int, val likeCount: Int,
    val receiveAvatar: String, val receiveUserId: String?, val receiveUserName: String?, val userAvatar: String,
    val userId: String, val username: String,
)

data class NoticeModel(
    val comment: String?, val id: String?, val image: String?, val message: String, val receiveAvatar: String,
    val receiveUserId: String, val receiveUserName: String, val sendAvatar: String, val sendUserId: String,
    val sendUserName: String, val createTime: String, val content: String,
)

data class ChatRoomModel(
    val categoryId: String, val createTime: String, val id: String, val joinStatus: Int, val needCheck: Int,
    val officialRoom: Int, val peopleNum: Int, val remark: String, val roomIcon: String, val roomImage: String,
    val roomIntro: String, val roomName: String, val roomStatus: Int, val sort: Int, val updateTime: String, val userId: String,
)

data class RoomUserModel(
    val userId: String, val type: Int, val avatar: String, val introduction: String, val leader: Boolean, val sex: Int,
    val birthday: String, val province: String, val city: String, val userName: String, val id: String,
)

fun <T> List<T>.page(c: Call): PageModel<T> {
    val no = (c["pageNo"] ?: c["current"])?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = c["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
    val pages = (this.size + size - 1) / size
    return PageModel(no, false, pages, drop((no - 1) * size).take(size), true, size, this.size)
}

/** The signed-in user if the request carries a valid token (visitor endpoints work without one). */
private fun Call.viewer(): User? = server.state.userByToken(token)

private fun State.post(id: String?): PostRecord = posts.firstOrNull { it.id == id } ?: reject("动态不存在")

private fun State.postModel(p: PostRecord, viewer: User?): PostModel {
    val u = users[p.userId]
    return PostModel(
        u?.age ?: 0, u?.avatar.orEmpty(), u?.birthday.orEmpty(), p.categoryId, "", comments.count { it.postId == p.id },
        p.content, p.contentImage, p.coverHeight, p.coverImage, p.coverWidth, p.createTime, "0", "0", p.id,
        p.likes.size, if (viewer?.id in p.likes) 1 else 0, p.location, p.postType, u?.sex ?: 0, p.shares.size, "0",
        p.topicId, topics.firstOrNull { it.id == p.topicId }?.topicName, p.createTime, p.userId, u?.userName.orEmpty(), p.viewCount,
    )
}

private fun State.commentModel(cm: CommentRecord, viewer: User?): CommentModel {
    val u = users[cm.userId]
    val r = users[cm.receiveUserId]
    return CommentModel(
        cm.content, cm.higherCommentId, cm.id, if (viewer?.id in cm.likes) 1 else 0, cm.likes.size, r?.avatar.orEmpty(),
        r?.id, r?.userName, u?.avatar.orEmpty(), cm.userId, u?.userName.orEmpty(),
    )
}

private fun State.notify(to: String, from: User, postId: String, message: String, comment: String?) {
    if (to != from.id) notices += Notice(randomId(), to, from.id, postId, message, comment, now())
}

private fun State.roomModel(r: ChatRoom, viewer: User?) = ChatRoomModel(
    r.categoryId, r.createTime, r.id, if (viewer?.id in r.members) 1 else 0, r.needCheck, r.officialRoom, r.members.size,
    r.remark, r.roomIcon, r.roomImage, r.roomIntro, r.roomName, r.roomStatus, r.sort, r.createTime, r.userId,
)

private fun State.room(id: String?): ChatRoom = chatRooms.firstOrNull { it.id == id } ?: reject("聊天室不存在")

internal fun StubServer.communityRoutes() {
    route("app/banners") { c ->
        val type = c["type"]?.toIntOrNull()
        state.banners.filter { it.status == 1 && (type == null || it.type == type) }
    }
    // categoryId -1 stands for every category; topics belong to no category.
    route("app/visitor/post/getPostTopicList") { state.topics.map { mapOf("id" to it.id, "topicName" to it.topicName) } }
    route("app/visitor/post/getPostMessageList") { c ->
        val viewer = c.viewer()
        val category = c["categoryId"]?.takeIf { it.isNotEmpty() && it != "-1" }
        val topic = c["topicId"]?.takeIf { it.isNotEmpty() }
        val author = c["userId"]?.takeIf { it.isNotEmpty() }
        state.posts.filter { (category == null || it.categoryId == category) && (topic == null || it.topicId == topic) && (author == null || it.userId == author) }
            .sortedByDescending { it.createTime }.map { state.postModel(it, viewer) }.page(c)
    }
    // Details send json {id}; other callers postMessageId.
    route("app/visitor/post/getPostMessageDetail") { c ->
        val p = state.post(c["postMessageId"] ?: c["id"])
        p.viewCount++
        state.postModel(p, c.viewer())
    }
    route("app/visitor/post/getPostMessageCommentList") { c ->
        val p = state.post(c["postMessageId"] ?: c["id"])
        state.comments.filter { it.postId == p.id }.map { state.commentModel(it, c.viewer()) }
    }
    // Posts: {postMessageId, type 0|1, status 1|0}; the details' comment like: json {id, like 1|0}.
    route("app/post/likePostMessage") { c ->
        val u = c.user()
        val id = c["postMessageId"] ?: c.need("id")
        val like = (c["status"] ?: c.need("like")) == "1"
        val comment = state.comments.firstOrNull { it.id == id }
        if (c["type"] == "1" || (c["type"] == null && comment != null)) {
            val cm = comment ?: reject("评论不存在")
            if (like && cm.likes.add(u.id)) state.notify(cm.userId, u, cm.postId, "赞了你的评论", null)
            if (!like) cm.likes.remove(u.id)
        } else {
            val p = state.post(id)
            if (like && p.likes.add(u.id)) state.notify(p.userId, u, p.id, "赞了你的动态", null)
            if (!like) p.likes.remove(u.id)
        }
        null
    }
    route("app/post/sharePostMessage") { c ->
        state.post(c.need("postMessageId")).shares.add(c.user().id)
        null
    }
    route("app/post/accusationPostMessage") { c ->
        val u = c.user()
        val p = state.post(c.need("postMessageId"))
        state.postReports += PostReport(u.id, p.id, c.need("content"))
        null
    }
    // A reply names its target as replyUserId (details) or higherCommentId + receiveUserId.
    route("app/post/publishPostMessageComment") { c ->
        val u = c.user()
        val p = state.post(c.need("postMessageId"))
        val content = c.need("content")
        val receiver = (c["receiveUserId"] ?: c["replyUserId"]).orEmpty()
        if (receiver.isNotEmpty() && receiver !in state.users) reject("用户不存在")
        val higher = c["higherCommentId"].orEmpty().ifEmpty {
            state.comments.lastOrNull { it.postId == p.id && it.userId == receiver }?.id.orEmpty()
        }
        state.comments += CommentRecord(randomId(), p.id, u.id, content, higher, receiver, now())
        if (receiver.isNotEmpty()) state.notify(receiver, u, p.id, "回复了你的评论", content)
        else state.notify(p.userId, u, p.id, "评论了你的动态", content)
        null
    }
    // The publish screen sends snake_case json: post_type is the category id, image_address a list of URLs.
    route("app/post/publishPostMessage") { c ->
        val u = c.user()
        val category = c["post_type"] ?: c.need("categoryId")
        if (state.categories.none { it.id == category }) reject("分类不存在")
        val topic = c["topic_id"] ?: c.need("topicId")
        if (state.topics.none { it.id == topic }) reject("话题不存在")
        val content = c["post_content"] ?: c.need("content")
        val video = c["video_address"]?.takeIf { it.isNotEmpty() }
        val images = c.json?.get("image_address")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        if (images.size > 9) reject("最多9张图片")
        state.posts += PostRecord(
            randomId(), u.id, category, topic, content, video ?: images.joinToString(","), if (video != null) 1 else 0,
            c["video_cover"].orEmpty(), c["video_width"]?.toIntOrNull() ?: 0, c["video_height"]?.toIntOrNull() ?: 0,
            u.city, now(),
        )
        null
    }
    // The unread count and the latest notice, for the row that opens the list.
    route("app/notify/status") { c ->
        val u = c.user()
        val mine = state.notices.filter { it.toUserId == u.id }
        val latest = mine.lastOrNull()
        mapOf(
            "unreadCount" to mine.count { !it.read },
            "latestMessage" to latest?.let { "${state.users[it.fromUserId]?.userName.orEmpty()}${it.message}" },
            "createTime" to latest?.createTime,
        )
    }
    route("app/notify/messages") { c ->
        val u = c.user()
        state.notices.filter { it.toUserId == u.id }.onEach { it.read = true }.map { n ->
            val from = state.users[n.fromUserId]
            val p = state.posts.firstOrNull { it.id == n.postId }
            NoticeModel(
                n.comment, n.postId, p?.contentImage?.substringBefore(',')?.takeIf { it.isNotEmpty() && p.postType == 0 } ?: p?.coverImage?.takeIf { it.isNotEmpty() },
                n.message, u.avatar, u.id, u.userName, from?.avatar.orEmpty(), n.fromUserId, from?.userName.orEmpty(),
                n.createTime, p?.content.orEmpty(),
            )
        }
    }
    route("app/notify/clean") { c ->
        val u = c.user()
        state.notices.removeAll { it.toUserId == u.id }
        null
    }
    route("app/chatRoom/getChatRoomList") { c ->
        val viewer = c.viewer()
        val category = c["categoryId"]?.takeIf { it.isNotEmpty() && it != "-1" }
        val official = c["officialRoom"]?.takeIf { it.isNotEmpty() }?.toIntOrNull()
        val name = c["roomName"]?.trim().orEmpty()
        state.chatRooms.filter {
            it.roomStatus == 1 && (category == null || it.categoryId == category) &&
                (official == null || it.officialRoom == official) && it.roomName.contains(name, true)
        }.sortedBy { it.sort }.map { state.roomModel(it, viewer) }.page(c)
    }
    route("app/chatroom/detail") { c -> state.roomModel(state.room(c.need("chatGroupId")), c.viewer()) }
    route("app/group/users") { c ->
        val r = state.room(c.need("groupId"))
        r.members.mapNotNull { state.users[it] }.map {
            RoomUserModel(it.id, if (it.id == r.userId) 1 else 0, it.avatar, it.introduction, it.id == r.userId, it.sex,
                it.birthday, it.province, it.city, it.userName, it.id)
        }
    }
    route("app/chatRoom/join") { c ->
        val u = c.user()
        val r = state.room(c["chatRoomId"] ?: c.need("roomId"))
        if (u.id !in r.members) r.members += u.id
        null
    }
    route("app/chatRoom/quit") { c ->
        val u = c.user()
        val r = state.room(c["roomId"] ?: c.need("chatRoomId"))
        if (u.id == r.userId) reject("群主不能退出")
        if (!r.members.remove(u.id)) reject("未加入该聊天室")
        null
    }
    route("app/joined/rooms") { c ->
        val u = c.user()
        state.chatRooms.filter { u.id in it.members }.map { state.roomModel(it, u) }
    }
}
