/*
 * Captures the Any type that postPublishRequest converts publish responses into.
 */
package com.cn.caltenor.android.community

import com.drake.net.reflect.TypeToken

class PublishResponseTypeToken : TypeToken<Any>()
