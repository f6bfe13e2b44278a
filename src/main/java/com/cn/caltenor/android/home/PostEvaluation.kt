/*
 * Posts to url and returns the response converted to a nullable EvaluationModel, running the HTTP
 * call synchronously inside the suspend function. The caller's parameter lambda runs after the
 * defaults, and NetConfig's global interceptor runs after that, just before the type is attached
 * and the call executes.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.base.entity.EvaluationModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postEvaluation(
    url: String,
    tag: Any? = null,
    parameter: (BodyRequest.() -> Unit)? = null
): EvaluationModel? {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        parameter?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<EvaluationModel?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // The anonymous TypeToken subclass keeps EvaluationModel? available as a runtime Type for
        // the converter.
        val type = object : TypeToken<EvaluationModel?>() {}.type
        return converter.onConvert<EvaluationModel?>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, such as a parse error, becomes a ConvertException holding the
        // response and the original cause.
        throw ConvertException(response, cause = e)
    }
}
