/*
 * Sends a blocking POST through the Net library from a coroutine scope and returns the body
 * decoded as Any? by the request's converter. The path, method, the scope's exception handler as
 * group, and the tag are set before the caller's block runs. The global interceptor then sees the
 * request with the caller's changes in place.
 */
package com.cn.caltenor.android.community

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postInlined(
    urlString: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Any? {
    // If the scope is already cancelled this throws, and no request is built or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(urlString)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<Any?>(typeTokenOf<Any?>(), response)
    } catch (e: NetException) {
        // A NetException is rethrown as it is, and any other failure is wrapped with the response
        // in a ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
