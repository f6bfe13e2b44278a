package com.cn.caltenor.android.message

import com.drake.net.reflect.TypeToken

/**
 * The same Any? target type as QuitChatRoomTypeToken.
 */
internal class JoinChatRoomTypeToken : TypeToken<Any?>()
