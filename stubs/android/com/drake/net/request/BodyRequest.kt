// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.request

import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A request with a body: form fields by default, multipart once a File is added,
 * or the body given by json(...) / setBody(...).
 */
open class BodyRequest : BaseRequest() {
    private val fields = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()
    private var body: RequestBody? = null

    init {
        method = Method.POST
    }

    fun param(name: String, value: String?) {
        value ?: return
        fields += name to value
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    fun param(name: String, file: File?) {
        file ?: return
        files += name to file
    }

    fun json(vararg body: Pair<String, Any?>) {
        this.body = JSONObject(body.toMap()).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    fun setBody(body: RequestBody?) {
        this.body = body
    }

    override fun buildRequest(): Request {
        val requestBody = body ?: if (files.isEmpty()) {
            FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                fields.forEach { (k, v) -> addFormDataPart(k, v) }
                files.forEach { (k, file) ->
                    val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                    addFormDataPart(k, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
                }
            }.build()
        }
        return okHttpRequest.url(url()).method(method.name, requestBody.takeIf { method != Method.GET }).build()
    }
}
