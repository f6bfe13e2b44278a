package com.cn.caltenor.android.message

import com.drake.net.reflect.TypeToken

/**
 * The same Any? target type as ChatRoomDetailsActivityInitListener4PostTypeToken.
 */
internal class ChatRoomDetailsActivityInitListener5PostTypeToken : TypeToken<Any?>()
