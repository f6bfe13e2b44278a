/*
 * Wraps the Any type as a reflected TypeToken for response conversion.
 */
package com.cn.caltenor.android.community

import com.drake.net.reflect.TypeToken

internal class ListItemPraiseTypeToken : TypeToken<Any>()
