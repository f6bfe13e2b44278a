/*
 * Reflected mutable topic-list type that postTopicList hands to the converter.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.PostTopicListModel
import com.drake.net.reflect.TypeToken

class PostTopicListTypeToken : TypeToken<MutableList<PostTopicListModel>>()
