/*
 * Sends a POST built from path, tag and an optional block, and returns the body that the request's
 * converter turns into Any. The call runs synchronously on the calling thread after the global
 * interceptor, if one is set, has seen the request. A NetException passes through unchanged, and
 * any other conversion failure is wrapped in a ConvertException that carries the response.
 */
package com.cn.caltenor.android.community

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.releaseDynamicPost(path: String,
                                              tag: Any? = null,
                                              block: (BodyRequest.() -> Unit)? = null): Any? {
    // Throws CancellationException if the scope is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any?>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = AnyTypeToken().type
        return converter.onConvert<Any>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // 其余异常统一包装为转换异常
        throw ConvertException(response, cause = e)
    }
}
