package com.cn.caltenor.android.community

import com.drake.net.reflect.TypeToken

/**
 * 点赞类型
 */
class PraiseTypeToken : TypeToken<Any>()
