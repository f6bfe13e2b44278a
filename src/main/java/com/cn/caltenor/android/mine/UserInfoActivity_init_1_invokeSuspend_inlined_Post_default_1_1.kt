package com.cn.caltenor.android.mine

import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.drake.net.reflect.TypeToken

/**
 * Carries UserBasicInfoModel at runtime for the response converter.
 */
class UserInfoActivity_init_1_invokeSuspend_inlined_Post_default_1_1 : TypeToken<UserBasicInfoModel>()
