/*
 * Carries a user's basic profile; every field is read-only except isNew, and the class implements
 * Serializable for Java serialization.
 */
package com.cn.caltenor.base.entity

import java.io.Serializable

/**
 * Serializing works only if the elements of the tag and team-history lists are themselves
 * serializable.
 */
data class UserBasicInfoModel(
    val isBlock: String,
    val avatar: String?,
    val birthday: String,
    val categoryTagList: List<CategoryTagModel>?,
    val city: String?,
    val id: String,
    val introduction: String,
    val isFollow: Int,
    val merchantId: String,
    val mobile: String,
    val progress: Int,
    val sex: Int,
    val showId: Int,
    val storeManager: Boolean,
    val teamAvatars: List<String>?,
    val teamHistory: List<TeamHistoryModel>?,
    val userName: String?,
    var isNew:Int,
):Serializable
