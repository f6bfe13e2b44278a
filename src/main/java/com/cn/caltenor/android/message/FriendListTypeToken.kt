/*
 * Carries the nullable UserBasicInfoModel list type for response conversion.
 */
package com.cn.caltenor.android.message

import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.drake.net.reflect.TypeToken

internal class FriendListTypeToken : TypeToken<MutableList<UserBasicInfoModel>?>()
