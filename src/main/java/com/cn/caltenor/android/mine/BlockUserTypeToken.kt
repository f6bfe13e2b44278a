/*
 * Holds Any as the type that the block-user response is converted into.
 */
package com.cn.caltenor.android.mine

import com.drake.net.reflect.TypeToken

class BlockUserTypeToken : TypeToken<Any>()
