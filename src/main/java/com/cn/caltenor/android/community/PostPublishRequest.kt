/*
 * Builds a POST BodyRequest for the path and lets an optional block fill it. It then runs the
 * global request interceptor and executes the call synchronously on the calling thread. The
 * response is converted through the request's converter into the type from
 * PublishResponseTypeToken. A NetException passes through unchanged, and any other conversion
 * failure is wrapped in a ConvertException that carries the response.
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

internal suspend fun CoroutineScope.postPublishRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Any? {
    // Throws if the scope is already cancelled, so nothing is built or sent.
    coroutineContext.ensureActive()
    val request = if (block != null) {
        BodyRequest().apply {
            setPath(path)
            this.method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            this.tag(tag)
            // The block runs last, so it can override the path, method, group or tag set above.
            block.invoke(this)
        }
    } else {
        BodyRequest().apply {
            setPath(path)
            this.method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            this.tag(tag)
        }
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any?>())

    // execute() blocks, which is why VideoThumbnailCallback calls this inside Dispatchers.IO.
    return request.okHttpClient.newCall(request.buildRequest()).execute().let { response ->
        request.converter.run {
            try {
                val type = PublishResponseTypeToken().type
                onConvert<Any>(type, response)
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    }
}
