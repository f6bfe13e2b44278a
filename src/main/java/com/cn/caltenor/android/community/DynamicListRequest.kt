/*
 * Builds a POST BodyRequest, lets the caller's block and any global interceptor adjust it, runs
 * the OkHttp call synchronously, then converts the response with DynamicListTypeToken's type and
 * casts it to DynamicListModel.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.DynamicListModel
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
 * Executes a POST request on the calling thread and converts the response into a dynamic list.
 */
internal fun CoroutineScope.postDynamicList(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): DynamicListModel? {
    // Throws if the scope is already cancelled, so no request is built or sent for a dead job.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DynamicListModel?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = DynamicListTypeToken().type
        // A NetException from the converter passes through unchanged; any other failure, including
        // a failed cast, becomes a ConvertException carrying the response.
        return converter.onConvert<Any>(type, response) as DynamicListModel?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
