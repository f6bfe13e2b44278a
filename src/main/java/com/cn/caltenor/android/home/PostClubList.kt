/*
 * Two CoroutineScope extensions build a POST BodyRequest and let the caller's block add
 * parameters. They then run the global request interceptor, execute the call synchronously and
 * convert the body with the request's converter. postClubList decodes one ClubListModel through
 * ClubListModelToken, while postClubListItems decodes a mutable list through an anonymous
 * TypeToken. execute() blocks the calling thread until the response arrives.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.base.entity.ClubListModel
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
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
import okhttp3.Request
import okhttp3.Response

// Runs a blocking POST request and converts the response body to a ClubListModel.
fun CoroutineScope.postClubList(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ClubListModel? {
    // Throws CancellationException early if the scope is already cancelled, before any request is
    // built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the interceptor, so the interceptor sees the parameters it
    // added.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the expected result type with the OkHttp request before the request is built.
    request.okHttpRequest.setKType(typeOf<ClubListModel?>())
    val okRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    val converter: NetConverter = request.converter
    // A NetException from the converter passes through unchanged. Any other failure is wrapped in
    // a ConvertException that carries the response.
    try {
        val type = ClubListModelToken().type
        return converter.onConvert<ClubListModel>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

// Same blocking POST, converting the response body to a list of ClubListModel. Named apart from
// postClubList, whose parameters are the same.
suspend fun CoroutineScope.postClubListItems(
    url: String,
    tag: Any? = null,
    parameter: (BodyRequest.() -> Unit)? = null
): MutableList<ClubListModel>? {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        parameter?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MutableList<ClubListModel>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // The anonymous subclass keeps the nullable list type in its generic signature.
        val type = object : TypeToken<MutableList<ClubListModel>?>() {}.type
        return converter.onConvert<MutableList<ClubListModel>?>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
