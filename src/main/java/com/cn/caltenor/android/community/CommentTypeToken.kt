package com.cn.caltenor.android.community

import com.drake.net.reflect.TypeToken

/**
 * 评论信息
 */
private class CommentTypeToken : TypeToken<Any>()
