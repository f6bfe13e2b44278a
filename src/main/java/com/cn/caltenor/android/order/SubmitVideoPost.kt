/*
 * Posts a video evaluation and parses the response with SubmitVideoTypeToken inside a coroutine. A
 * cancelled coroutine stops before any request object exists. Parameters from the block are in
 * place before the global interceptor runs. The OkHttp call blocks, which is why
 * SubmitVideoCoroutine runs it on the IO dispatcher.
 */
package com.cn.caltenor.android.order

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SubmitVideoPost(private val path: String, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {
    suspend fun run(scope: CoroutineScope): Any? {
        // 如果请求协程已经被取消, 则跳过本次请求
        scope.coroutineContext.ensureActive()
        val request = BodyRequest() // 创建请求
        request.path = path // 设置地址
        request.method = Method.POST
        request.group = scope.coroutineContext[CoroutineExceptionHandler] // 绑定异常组
        request.tag(tag)
        block?.invoke(request) // 填充请求参数
        NetConfig.requestInterceptor?.interceptor(request) // 请求拦截器
        // Set on the OkHttp builder before buildRequest, so the built request carries it.
        request.okHttpRequest.setKType(typeOf<Any?>())
        val okHttpRequest = request.buildRequest() // 构建OkHttpRequest对象
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val converter = request.converter
        // Any failure other than NetException is rethrown as a ConvertException holding the
        // response.
        return try {
            converter.onConvert(SubmitVideoTypeToken().type, response)
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            throw ConvertException(response, cause = t)
        }
    }
}
