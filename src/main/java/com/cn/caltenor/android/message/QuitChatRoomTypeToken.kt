/*
 * Carries the nullable Any type that postAny converts responses into.
 */
package com.cn.caltenor.android.message

import com.drake.net.reflect.TypeToken

internal class QuitChatRoomTypeToken : TypeToken<Any?>()
