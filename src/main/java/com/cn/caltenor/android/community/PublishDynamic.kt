/*
 * Joins the activity's uploaded image URLs into one comma-separated string and posts it, with
 * parameters from UploadImagePostParams, to the publish endpoint on an IO coroutine, then waits
 * for the converted response. If there are no image URLs, it shows an error toast and returns
 * before any request is made. On success it posts a bus event, shows a toast and finishes the
 * activity, while request or conversion failures are thrown from await.
 */
package com.cn.caltenor.android.community

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * 发布动态详情
 */
internal suspend fun CoroutineScope.publishDynamic(activity: ReleaseDynamicActivity) {
    val images = StringBuilder()
    activity.imageUrlList.forEach {
        images.append(it).append(",")
    }
    if (images.isNotEmpty()) {
        // Drops the trailing separator, so "a,b," becomes "a,b".
        images.deleteCharAt(images.length - 1)
    } else {
        ToastUtils.showLong("图片上传错误，请重试")
        return
    }
    //请求
    val block: (BodyRequest.() -> Unit)? = UploadImagePostParams(activity, images)
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val group = coroutineContext[CoroutineExceptionHandler]
        val request = BodyRequest()
        request.setPath("app/post/publishPostMessage")
        request.method = Method.POST
        request.setGroup(group)
        request.tag(null)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Any?>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            converter.onConvert<Any?>(typeTokenOf<Any?>(), response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }).await()
    // Reached only when await returned without throwing.
    BusUtils.post("RELEASE_DYNAMIC")
    ToastUtils.showLong("发布成功")
    activity.finish()
}
