/*
 * Runs a blocking POST to the given path and converts the response body into a
 * ChatRoomListChildModel. It first checks that the calling coroutine is still active, then lets
 * the caller's block and the global interceptor change the request before it is sent.
 */
package com.cn.caltenor.android.message

import com.cn.caltenor.base.entity.ChatRoomListChildModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postChatRoomListChild(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ChatRoomListChildModel? {
    val scopeContext = this.coroutineContext
    scopeContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under the scope's CoroutineExceptionHandler, which is null when the
    // context has none.
    request.setGroup(scopeContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ChatRoomListChildModel?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // A NetException from the converter is rethrown as is; any other error becomes a
    // ConvertException that carries the response.
    return try {
        val type = object : TypeToken<ChatRoomListChildModel?>() {}.type
        converter.onConvert<ChatRoomListChildModel>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
