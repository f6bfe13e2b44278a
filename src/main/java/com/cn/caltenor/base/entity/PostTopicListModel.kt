package com.cn.caltenor.base.entity

/**
 * 话题列表实体类
 */
data class PostTopicListModel(
        var id:String,
        var topicName:String
)
