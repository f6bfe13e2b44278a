/*
 * Sends a POST for the block-user call and returns the converted body as an untyped Any. Request
 * parameters come from a caller-supplied block, such as BlockUserParams. The steps run in a fixed
 * order: cancellation check, basic setup, caller block, global interceptor, type tag, build, then
 * send.
 */
package com.cn.caltenor.android.mine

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

// Builds a POST request in this scope, executes it synchronously and converts the response.
suspend fun CoroutineScope.postBlockUser(url: String, tag: Any? = null, block: ((BodyRequest).() -> Unit)? = null): Any? {
    val context = coroutineContext
    // Throws at once if the coroutine is already cancelled, so a cancelled caller never builds or
    // sends a request.
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's parameters go in before the interceptor runs, so a global interceptor sees them
    // and can change them.
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        requestInterceptor.interceptor(request)
    }
    request.okHttpRequest.setKType(typeOf<Any?>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives; it does not suspend the
    // coroutine.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val type = BlockUserTypeToken().type
        return request.converter.onConvert<Any>(type, response)
    } catch (e: NetException) {
        // Library exceptions are rethrown unchanged.
        throw e
    } catch (e: Throwable) {
        // Any other conversion failure is wrapped together with the response.
        throw ConvertException(response, cause = e)
    }

}
