/*
 * Holds one club or merchant record for list screens, with location, opening hours, images,
 * counters and money fields. Implementing MultiItemEntity lets a multi-type adapter pick a row
 * layout from itemType, and Serializable lets whole records be Java-serialized, which also needs
 * the ImgModel entries to be serializable.
 */
package com.cn.caltenor.base.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Every parameter has a default, so instances can be built with no arguments; distance is the only
 * nullable field.
 */
data class ClubListModel(
    val address: String = "",
    val area: String = "",
    val averagePrice: String = "",
    val categoryIds: String = "",
    val city: String = "",
    val collectStatus: Int = 0,
    val createTime: String = "",
    val decorateDate: String = "",
    val distance: String? = "",
    val geoHash: String = "",
    val id: String = "",
    val imgList: MutableList<ImgModel> = mutableListOf(),
    val introduction: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val merchantImage: String = "",
    val merchantImageHeight: Int = 0,
    val merchantImageWidth: Int = 0,
    val merchantName: String = "",
    val merchantPhone: String = "",
    val merchantScore: Float = 0f,
    val openDay: String = "",
    val openEndTime: String = "",
    val openStartTime: String = "",
    val orderNum: Int = 0,
    val peopleLoad: Int = 0,
    val province: String = "",
    val recommendStatus: Int = 0,
    val serviceFacility: String = "",
    val sort: Int = 0,
    val startDate: String = "",
    val status: Int = 0,
    val storeArea: String = "",
    val street: String = "",
    val updateTime: String = "",
    val userId: String = "",
    val viewNum: Int = 0,
    val revenue: String = "",
    val balance: String = "",
    override var itemType: Int =0
): Serializable, MultiItemEntity {
    // Image and its size for an item of the staggered sample list (getClubList in AppConfig).
    var imgUrl = ""
    /**
     * These body properties are outside the constructor, so equals, hashCode, toString and copy
     * ignore them.
     */
    var imgW = 0
    var imgH = 0
}
