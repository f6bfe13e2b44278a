/*
 * Keeps the generic type List<UserBasicInfoModel> available at runtime through TypeToken.
 */
package com.cn.caltenor.android.message

import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.drake.net.reflect.TypeToken

class UserBasicInfoListToken : TypeToken<List<UserBasicInfoModel>>()
