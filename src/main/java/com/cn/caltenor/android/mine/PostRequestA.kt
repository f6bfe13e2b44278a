/*
 * Returns a suspend block that checks for cancellation, then builds a POST to path. The caller's
 * block adds parameters before the global interceptor runs, so the interceptor sees them. The
 * block then runs the call on the current thread and converts the body to the PostRequestAType
 * target.
 */
package com.cn.caltenor.android.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Builds and synchronously executes a POST request, converting the response with the request's converter
fun postRequestA(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): suspend CoroutineScope.() -> Any? = {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any?>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // The converter receives Any as its target type, so the shape of the result depends on the
        // converter.
        converter.onConvert<Any?>(PostRequestAType().type, okHttpResponse)
    } catch (e: NetException) {
        // A network exception raised during conversion is rethrown unchanged.
        throw e
    } catch (t: Throwable) {
        // Any other failure is wrapped with the response, so the caller always gets a
        // ConvertException.
        throw ConvertException(okHttpResponse, cause = t)
    }
}
