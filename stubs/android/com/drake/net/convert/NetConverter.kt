// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response
import okio.ByteString

/** Turns a response into the type the request asked for. */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** The built-in converter, reachable as plain DEFAULT inside implementations. */
    val DEFAULT: NetConverter get() = Companion.DEFAULT

    companion object {
        /** Hands back String, ByteArray, ByteString or the Response itself for a 2xx; anything else throws. */
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (response.code in 200..299) {
                    when (succeed) {
                        String::class.java -> return response.body?.string() as R?
                        ByteArray::class.java -> return response.body?.bytes() as R?
                        ByteString::class.java -> return response.body?.byteString() as R?
                        Response::class.java -> return response as R
                    }
                }
                throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed (HTTP ${response.code})")
            }
        }
    }
}
