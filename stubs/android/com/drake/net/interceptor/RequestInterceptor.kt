// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Runs on every request after the caller's block, before it is built. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
