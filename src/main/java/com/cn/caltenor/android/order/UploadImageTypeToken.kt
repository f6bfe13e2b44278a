/*
 * Subclassing preserves the type Any so the converter can receive it.
 */
package com.cn.caltenor.android.order

import com.drake.net.reflect.TypeToken

class UploadImageTypeToken : TypeToken<Any>()
