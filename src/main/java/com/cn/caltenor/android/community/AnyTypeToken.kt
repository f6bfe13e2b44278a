/*
 * Captures the Any type, which releaseDynamicPost passes to the response converter.
 */
package com.cn.caltenor.android.community

import com.drake.net.reflect.TypeToken

class AnyTypeToken :TypeToken<Any>()
