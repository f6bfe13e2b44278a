/*
 * Pairs an image string with a mutable itemType, defaulting to 0, that MultiItemEntity requires.
 */
package com.cn.caltenor.base.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MemberListModel(
    override var itemType: Int = 0,
    val image: String
) : MultiItemEntity
