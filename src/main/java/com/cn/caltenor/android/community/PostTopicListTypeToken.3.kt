package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.PostTopicListModel
import com.google.gson.reflect.TypeToken

/**
 * Subclass keeps the generic list type so Gson can read it at runtime.
 */
class PostTopicListTypeToken :TypeToken<List<PostTopicListModel>>()
