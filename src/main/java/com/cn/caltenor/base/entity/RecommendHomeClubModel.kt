/*
 * Multi-type list entry holding an image; its mutable itemType, defaulting to 0, selects the view
 * type.
 */
package com.cn.caltenor.base.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendHomeClubModel(
    override var itemType:Int=0,
    var image: String
):MultiItemEntity
