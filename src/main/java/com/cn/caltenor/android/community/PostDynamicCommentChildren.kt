/*
 * Suspending POST that builds a request, runs it as a blocking OkHttp call on the current thread,
 * and converts the body to a list of child comments. Setup runs in a fixed order: path, method,
 * exception-handler group, tag, caller block, then the global interceptor. The interceptor
 * therefore sees the caller's params. Conversion failures other than NetException are wrapped in
 * ConvertException with the response attached.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.DynamicCommentChildModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.postDynamicCommentChildren(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest).() -> Unit)? = null
): MutableList<DynamicCommentChildModel>? {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // Records the expected Kotlin result type on the request before it is built.
    request.okHttpRequest.setKType(typeOf<MutableList<DynamicCommentChildModel>?>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // The anonymous subclass keeps the generic list type, which a plain class literal would
        // erase.
        val type: Type = object : TypeToken<MutableList<DynamicCommentChildModel>?>() {}.type
        return converter.onConvert<MutableList<DynamicCommentChildModel>>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
