/*
 * Sends a POST to the given path and converts the reply into a nullable mutable list of banner
 * models. The caller's block configures the request first and the global request interceptor runs
 * after it, so the interceptor sees the caller's params. The OkHttp call is executed
 * synchronously, so it blocks whichever thread the coroutine is running on.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.BannerModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend inline fun CoroutineScope.postBannerList(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): MutableList<BannerModel>? {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The scope's exception handler groups the request so it can be cancelled with the scope
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    // Tags the OkHttp request with the full Kotlin target type, nullability included, for
    // converters that read it.
    request.okHttpRequest.setKType(typeOf<MutableList<BannerModel>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // Network exceptions propagate unchanged; any other conversion failure is wrapped in a
    // ConvertException that carries the response.
    try {
        return converter.onConvert<Any>(object : TypeToken<MutableList<BannerModel>>() {}.type, response) as MutableList<BannerModel>?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
