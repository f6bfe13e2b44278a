/*
 * Holds Any as the type a response converter is asked to produce.
 */
package com.cn.caltenor.android.mine

import com.drake.net.reflect.TypeToken

class PostMessageResultTypeToken : TypeToken<Any>()
