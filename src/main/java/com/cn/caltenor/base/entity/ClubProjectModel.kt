/*
 * Holds one image entry for a multi-type list, tagged by itemType.
 */
package com.cn.caltenor.base.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ClubProjectModel(

    override var itemType: Int = 0,

    //图片
    var image: String
) : MultiItemEntity
