package com.cn.caltenor.base.entity

/**
 * @description  : 说明 轮播图实体类
 *
 */
data class BannerModel(
    var img: String,
    val videoUrl: String = "",
    val isVideo: Boolean = false,    //是否是视频
    val id: String = "",
    val type: Int = 0,
    val status: Int = 0,
)
