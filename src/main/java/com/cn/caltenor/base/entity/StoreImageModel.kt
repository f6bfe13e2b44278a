/*
 * Holds image and video strings plus an Int type, height and width, all required.
 */
package com.cn.caltenor.base.entity

data class StoreImageModel(val image: String, val video: String, val type: Int, val height: Int, val width: Int)
