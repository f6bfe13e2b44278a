package com.cn.caltenor.android.mine

import com.drake.net.reflect.TypeToken

/**
 * Carries the type Any at runtime so the converter knows the target.
 */
class UserInfoActivity_blockUser_1_invokeSuspend_inlined_Post_default_1_1 : TypeToken<Any>()
