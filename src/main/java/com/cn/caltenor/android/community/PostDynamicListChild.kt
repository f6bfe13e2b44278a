/*
 * Sends a synchronous POST and returns one DynamicListChildModel, or null, parsed by the request's
 * converter. The request is built in a fixed order: path, method, the scope's exception handler as
 * group, tag, the caller's configs, and then the global interceptor. Because the interceptor runs
 * last, it sees every parameter the caller added. NetException from conversion propagates
 * unchanged, and any other failure is wrapped in ConvertException together with the response.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.DynamicListChildModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.postDynamicListChild(
    url: String,
    tag: Any?,
    noinline configs: (BodyRequest.() -> Unit)?
): DynamicListChildModel? {
    // Throws at once if the scope is already cancelled, before any request is built or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    configs?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DynamicListChildModel?>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type: Type = DynamicListChildModelTypeToken().type
        return converter.onConvert<DynamicListChildModel>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
