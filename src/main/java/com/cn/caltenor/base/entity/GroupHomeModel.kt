/*
 * Image entry whose mutable itemType, default 0, lets a multi-item list adapter pick its layout.
 */
package com.cn.caltenor.base.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GroupHomeModel(
    override var itemType: Int = 0,
    val image: String
) : MultiItemEntity
