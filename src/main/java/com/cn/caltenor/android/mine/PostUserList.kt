/*
 * Fetches one page of a user's posts as a DynamicListModel by POST. UserPostListParams supplies
 * the page number, page size and poster id. The request goes through the shared order: setup,
 * caller block, global interceptor, type tag, blocking send, then conversion.
 */
package com.cn.caltenor.android.mine

import com.cn.caltenor.base.entity.DynamicListModel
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
suspend fun CoroutineScope.postUserList(url: String, tag: Any? = null, block: ((BodyRequest).() -> Unit)? = null): DynamicListModel? {
    val context = coroutineContext
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // The group key is the coroutine's exception handler and may be null.
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it can override parameters such as
    // pageNo.
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        requestInterceptor.interceptor(request)
    }
    request.okHttpRequest.setKType(typeOf<DynamicListModel?>())
    val okHttpRequest = request.buildRequest()
    // Blocks the thread until the HTTP reply arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val type = UserPostListTypeToken().type
        return request.converter.onConvert<DynamicListModel>(type, response)
    } catch (e: NetException) {
        // NetException subclasses pass through; every other throwable becomes a ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
