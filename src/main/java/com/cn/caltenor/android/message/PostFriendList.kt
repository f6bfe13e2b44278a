/*
 * Sends a POST to the given path and converts the response into a nullable UserBasicInfoModel list
 * using FriendListTypeToken. The steps match postAny: build the request, apply parameters and the
 * interceptor, execute it, then convert.
 */
package com.cn.caltenor.android.message

import com.cn.caltenor.base.entity.UserBasicInfoModel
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

/**
 * 获取好友列表的 Post 请求：
 * 构建请求、同步执行，并按 [FriendListTypeToken] 的类型转换响应。
 */
internal suspend fun CoroutineScope.postFriendList(
    url: String,
    tag: Any?,
    set: ((BodyRequest) -> Unit)?
): MutableList<UserBasicInfoModel>? {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees its
    // parameters.
    set?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected Kotlin type on the OkHttp request before the call runs.
    request.okHttpRequest.setKType(typeOf<MutableList<UserBasicInfoModel>?>())
    // execute() blocks the thread, so inviteFriends runs this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter: NetConverter = request.converter
    return try {
        val type = FriendListTypeToken().type
        converter.onConvert<MutableList<UserBasicInfoModel>?>(type, response)
    } catch (e: NetException) {
        // Network errors pass through unchanged, not wrapped as conversion errors.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
