/*
 * Builds a POST BodyRequest, applies the caller's block and any global interceptor, and runs the
 * OkHttp call synchronously. It then converts the response with ListItemPostTypeToken's Any type
 * and returns the result without casting.
 */
package com.cn.caltenor.android.community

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

/**
 * Executes a POST request on the calling thread and returns the converted response body.
 */
internal fun CoroutineScope.postListItem(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): Any? {
    // Throws for a cancelled scope before any request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = ListItemPostTypeToken().type
        // A NetException is rethrown as is; any other converter error is wrapped in a
        // ConvertException with the response attached.
        return converter.onConvert<Any>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
