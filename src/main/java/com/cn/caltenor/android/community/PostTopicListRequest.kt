/*
 * Builds a POST BodyRequest, applies the caller's block and any global interceptor, and runs the
 * OkHttp call synchronously. It then converts the response with PostTopicListTypeToken's type and
 * casts the result to a mutable topic list.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.PostTopicListModel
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
 * Executes a POST request on the calling thread and converts the response into a topic list.
 */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineScope.postTopicList(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): MutableList<PostTopicListModel>? {
    // Throws for a cancelled scope before any request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MutableList<PostTopicListModel>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = PostTopicListTypeToken().type
        // The cast only checks that the result is a List or null, because element types are erased
        // at runtime. A failed cast, like any other error that is not a NetException, becomes a
        // ConvertException.
        return converter.onConvert<Any>(type, response) as MutableList<PostTopicListModel>?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
