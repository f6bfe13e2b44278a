/*
 * Builds and runs a blocking POST through the networking library, then turns the response into the
 * reified type R. The caller's block fills the request before the global interceptor runs, so the
 * interceptor sees the final parameters.
 */
package com.cn.caltenor.android.community

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

/**
 * 以`[R]`的类型执行Post请求
 */
suspend inline fun <reified R> postRequest(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): R {
    // Throws right away if the calling coroutine is already cancelled, before any request is
    // built.
    coroutineContext.ensureActive()
    val post = BodyRequest()
    post.setPath(path)
    post.method = Method.POST
    post.setGroup(coroutineContext[CoroutineExceptionHandler])
    post.tag(tag)
    block?.invoke(post)
    NetConfig.requestInterceptor?.interceptor(post)
    post.okHttpRequest.setKType(typeOf<R>())
    val request = post.buildRequest()
    // execute blocks the current thread, so callers run this on Dispatchers.IO.
    val response = post.okHttpClient.newCall(request).execute()
    val converter = post.converter
    return try {
        converter.onConvert<R>(object : TypeToken<R>() {}.type, response) as R
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
