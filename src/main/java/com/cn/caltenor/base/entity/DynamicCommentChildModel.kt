package com.cn.caltenor.base.entity

/**
 * Only isLike and likeCount can change after construction. The receiver's id and name may be null.
 */
data class DynamicCommentChildModel(
    //内容
    val content: String,
    //评论id
    val higherCommentId: String,
    //回复id
    val id: String,
    //是否点赞
    var isLike: Int,
    //点赞数量
    var likeCount: Int,
    //对方头像
    val receiveAvatar: String,
    //对方id
    val receiveUserId: String?,
    //对方名字
    val receiveUserName: String?,
    //我的头像
    val userAvatar: String,
    //我的id
    val userId: String,
    //我的姓名
    val username: String
)
