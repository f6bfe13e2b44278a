/*
 * Sends a blocking POST to url and decodes the reply as a nullable mutable list of ClubGoodsModel
 * through the request's converter. A NetException raised during conversion propagates unchanged,
 * while any other conversion failure is wrapped in a ConvertException that carries the response.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.base.entity.ClubGoodsModel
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

suspend fun CoroutineScope.postClubGoodsList(
    url: String,
    tag: Any? = null,
    parameter: (BodyRequest.() -> Unit)? = null
): MutableList<ClubGoodsModel>? {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // Groups the request under the context's CoroutineExceptionHandler, which is null when the
        // context holds none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        parameter?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the expected Kotlin result type to the underlying OkHttp request.
    request.okHttpRequest.setKType(typeOf<MutableList<ClubGoodsModel>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<MutableList<ClubGoodsModel>?>() {}.type
        return converter.onConvert<MutableList<ClubGoodsModel>?>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
