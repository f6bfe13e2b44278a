/*
 * Holds UserBasicInfoModel as the conversion target for profile replies.
 */
package com.cn.caltenor.android.mine

import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.drake.net.reflect.TypeToken

class UserBasicInfoTypeToken : TypeToken<UserBasicInfoModel>()
