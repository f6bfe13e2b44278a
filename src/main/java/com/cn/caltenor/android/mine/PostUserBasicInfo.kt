/*
 * Sends a POST for a user's basic profile and converts the reply into a UserBasicInfoModel. Call
 * it with UserBasicInfoParams as the block, which supplies otherUserId. Cancellation is checked
 * only before the request is built, not while it runs.
 */
package com.cn.caltenor.android.mine

import com.cn.caltenor.base.entity.UserBasicInfoModel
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

// Builds a POST request in this scope, executes it synchronously and converts the response.
suspend fun CoroutineScope.postUserBasicInfo(url: String, tag: Any? = null, block: ((BodyRequest).() -> Unit)? = null): UserBasicInfoModel? {
    val context = coroutineContext
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // Groups the request under the context's CoroutineExceptionHandler; this key is null when the
    // context holds no such handler.
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        requestInterceptor.interceptor(request)
    }
    // The nullable KType is attached to the underlying request; the converter itself is given the
    // non-null type from the token.
    request.okHttpRequest.setKType(typeOf<UserBasicInfoModel?>())
    val okHttpRequest = request.buildRequest()
    // This is a blocking network call, so the calling dispatcher's thread is held until the reply
    // arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val type = UserBasicInfoTypeToken().type
        return request.converter.onConvert<UserBasicInfoModel>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
