package com.cn.caltenor.android.mine

import com.cn.caltenor.base.entity.DynamicListModel
import com.drake.net.reflect.TypeToken

/**
 * Carries DynamicListModel at runtime for the response converter.
 */
class UserInfoActivity_getList_1_invokeSuspend_inlined_Post_default_1_1 : TypeToken<DynamicListModel>()
