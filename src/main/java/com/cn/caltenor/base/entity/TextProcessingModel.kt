package com.cn.caltenor.base.entity

/**
 *
 *
 * 特殊字符处理 model
 *
 *
 */
data class TextProcessingModel(var rex: String, var size: Int = 0, var color: Int = 0, var isBold: Boolean = false, var isItalic: Boolean = false)
