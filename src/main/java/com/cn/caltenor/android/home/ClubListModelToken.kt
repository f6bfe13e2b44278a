/*
 * Keeps the type ClubListModel readable at runtime; postClubList passes its type to the converter.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.base.entity.ClubListModel
import com.drake.net.reflect.TypeToken

class ClubListModelToken : TypeToken<ClubListModel>()
