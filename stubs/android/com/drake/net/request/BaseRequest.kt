// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.Request

/** A request being put together: address, method, headers, client and converter. */
abstract class BaseRequest {
    /** Relative to [NetConfig.host] unless it holds its own scheme. */
    var path: String = ""
    var method: Method = Method.GET
    /** The coroutine's exception handler, kept to tell which scope sent the request. */
    var group: Any? = null
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter

    @JvmName("setPathValue")
    fun setPath(path: String?) {
        this.path = path.orEmpty()
    }

    @JvmName("setGroupValue")
    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    protected fun url(): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path

    open fun buildRequest(): Request = okHttpRequest.url(url()).method(method.name, null).build()

    /** Runs the call on the calling thread and converts the response; non-Net failures are wrapped. */
    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun <M> execute(type: Type): M {
        val response = okHttpClient.newCall(buildRequest()).execute()
        return try {
            converter.onConvert<M>(type, response) as M
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
