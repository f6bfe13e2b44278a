/*
 * Type token whose type captures Any as a target for conversion.
 */
package com.cn.caltenor.android.mine

import com.drake.net.reflect.TypeToken

class ScopeDialogTypeToken : TypeToken<Any>()
