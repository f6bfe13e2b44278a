// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/** Global settings every request reads: base address, client, converter, interceptor and dialog. */
object NetConfig {
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter.DEFAULT
    var requestInterceptor: RequestInterceptor? = null
    var dialogFactory: ((FragmentActivity) -> Dialog)? = null
    var debug: Boolean = false

    /** [config] runs on the client builder; the setX extensions in com.drake.net.okhttp fill the fields above. */
    fun initialize(host: String = "", config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
