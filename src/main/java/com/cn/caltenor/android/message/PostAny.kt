/*
 * Builds a POST BodyRequest for the given path, applies the caller's parameter block and then the
 * global request interceptor, and runs the call synchronously on the current thread. The response
 * is converted by the request's converter to the Any? type from QuitChatRoomTypeToken.
 */
package com.cn.caltenor.android.message

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 不关心返回类型的 Post 请求：
 * 构建请求、同步执行，并按 [QuitChatRoomTypeToken] 的类型转换响应。
 */
internal suspend fun CoroutineScope.postAny(
    url: String,
    tag: Any?,
    set: ((BodyRequest) -> Unit)?
): Any? {
    // Stops before building anything if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    set?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter: NetConverter = request.converter
    return try {
        val type = QuitChatRoomTypeToken().type
        converter.onConvert<Any?>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other errors thrown during conversion are wrapped together with the response in a
        // ConvertException.
        throw ConvertException(response, cause = e)
    }
}
