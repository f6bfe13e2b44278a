/*
 * Turns HTTP responses into typed objects for the net library by trying the library's default
 * converter first and reading the body itself only when that throws a ConvertException. A 2xx body
 * that parses as a JSON object is unwrapped by its inner code: 200 yields the result field parsed
 * with the shared Gson instance, 2000 logs out and shows a toast before failing, and any other
 * code fails with the message field. A 2xx body that is not such an object is parsed whole. Other
 * status codes map to request-parameter, server or conversion exceptions.
 */
package com.cn.caltenor.base.network.converter

import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.base.utils.logOut
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 使用Gson解析json数据
 */
class GsonConverter : NetConverter {
    companion object {
        /**
         * Shared by every converter instance; serializeNulls writes null fields whenever this Gson
         * serializes.
         */
        val gson: Gson = GsonBuilder().serializeNulls().create()
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val code = response.code
            // Example: status 404 throws RequestParamsException with message "404"; a 302 or 1xx
            // status falls to ConvertException.
            return when (code) {
                in 200..299 -> {
                    // A missing body returns null rather than throwing.
                    val bodyString = response.body?.string() ?: return null

                    @Suppress("IMPLICIT_CAST_TO_ANY")
                    try {
                        val optJson = JSONObject(bodyString)
                        // getInt throws JSONException when code is absent or not numeric, which
                        // sends control to parsing the whole body.
                        when (optJson.getInt("code")) {
                            200 -> {
                                val string = optJson.getString("result")
                                parseBody<R>(string, succeed)
                            }
                            // 登录过期：退出登录并提示
                            2000 -> {
                                logOut()
                                ToastUtils.showShort("登录过期，请重新登录")
                                throw ResponseException(response, optJson.optString("message", ""))
                            }
                            else -> {
                                throw ResponseException(response, optJson.optString("message", ""))
                            }
                        }
                    } catch (e: JSONException) {
                        // Reached when the body is not a JSON object or lacks code or result; the
                        // whole text is parsed as the target type.
                        parseBody<R>(bodyString, succeed)
                    }
                }
                in 400..499 -> throw RequestParamsException(response, code.toString())
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, code.toString())
                else -> throw ConvertException(response)
            }

        }
    }

    private fun <R> parseBody(json: String, succeed: Type): R {
        // The cast is unchecked, so a type mismatch surfaces only where the caller uses the
        // result.
        return gson.fromJson<Any>(json, succeed) as R
    }
}
