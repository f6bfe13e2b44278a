/*
 * Performs one synchronous POST and converts the response body into a nullable mutable list of
 * ClubGoodsModel. The request is set up in a fixed order: path, method, group and tag first, then
 * the caller's parameter block, then the global request interceptor, so each later step can
 * override an earlier one.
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

suspend fun CoroutineScope.postClubGoodsItems(
    url: String,
    tag: Any? = null,
    parameter: (BodyRequest.() -> Unit)? = null
): MutableList<ClubGoodsModel>? {
    // Throws if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        parameter?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MutableList<ClubGoodsModel>?>())
    // execute() blocks the calling thread until the response arrives.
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
