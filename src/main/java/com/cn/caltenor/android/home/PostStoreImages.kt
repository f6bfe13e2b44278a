/*
 * Builds a POST request from the URL, the tag and the caller's block, then applies the global
 * interceptor. It runs the request synchronously on the calling thread and decodes the body
 * through StoreImageListToken into a list of StoreImageModel.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.base.entity.StoreImageModel
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

// Runs a blocking POST request and converts the response body to a list of StoreImageModel.
fun CoroutineScope.postStoreImages(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): MutableList<StoreImageModel>? {
    // Throws CancellationException early if the scope has already been cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block runs before the interceptor, so the interceptor sees whatever it added.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MutableList<StoreImageModel>?>())
    val okRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    val converter: NetConverter = request.converter
    // A NetException propagates as it is. Other failures, including a body that cannot be decoded,
    // become a ConvertException that holds the response.
    try {
        val type = StoreImageListToken().type
        return converter.onConvert<MutableList<StoreImageModel>>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
