/*
 * Runs the same blocking POST flow as the comment-children call, but for a praise toggle whose
 * result is left untyped as Any. Path, POST method, exception-handler group, tag, caller block and
 * the global interceptor are applied in that order. The built call then runs blocking, and the
 * body goes through the request's converter.
 */
package com.cn.caltenor.android.community

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

suspend fun CoroutineScope.postPraise(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest).() -> Unit)? = null
): Any? {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.setKType(typeOf<Any?>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // The named PraiseTypeToken subclass supplies the Any type instead of an inline anonymous
        // object.
        val type: Type = PraiseTypeToken().type
        return converter.onConvert<Any>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any non-network failure, such as a parse error, is rethrown as ConvertException with the
        // response attached.
        throw ConvertException(response, cause = e)
    }
}
