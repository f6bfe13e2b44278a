/*
 * Immutable record pairing an integer id with an image string.
 */
package com.cn.caltenor.base.entity

data class FootprintModel(
    val id: Int,
    val image: String
)
