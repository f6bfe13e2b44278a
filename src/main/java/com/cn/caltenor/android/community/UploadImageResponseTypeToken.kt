/*
 * Subclassing TypeToken captures the generic type Any for response conversion.
 */
package com.cn.caltenor.android.community

import com.drake.net.reflect.TypeToken

class UploadImageResponseTypeToken : TypeToken<Any>()
