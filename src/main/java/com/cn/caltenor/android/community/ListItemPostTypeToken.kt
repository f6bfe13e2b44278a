/*
 * Reflected Any type that postListItem hands to the converter.
 */
package com.cn.caltenor.android.community

import com.drake.net.reflect.TypeToken

internal class ListItemPostTypeToken : TypeToken<Any>()
