package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.PostTopicListModel
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the generic list type at runtime for Gson.
 */
class PostTopicListTypeToken : TypeToken<MutableList<PostTopicListModel>>()
