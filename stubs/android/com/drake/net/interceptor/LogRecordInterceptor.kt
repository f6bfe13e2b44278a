// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each call's method, address, status and time to logcat when [enabled]. */
class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.w("NET_LOG", "${request.method} ${request.url} failed: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        Log.d("NET_LOG", "${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        return response
    }
}
