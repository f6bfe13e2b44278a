package com.cn.caltenor.android.mine

import com.drake.net.reflect.TypeToken

/**
 * Type token for a response whose body is read as Any.
 */
class UserInfoActivity_initListAdapter_1_1_1_1_invokeSuspend_inlined_Post_default_1_1 : TypeToken<Any>()
