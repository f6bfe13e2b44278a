// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.okhttp

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

// Used inside NetConfig.initialize { }: each stores its value in NetConfig.

fun OkHttpClient.Builder.setDebug(debug: Boolean): OkHttpClient.Builder = apply {
    NetConfig.debug = debug
}

fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder = apply {
    NetConfig.converter = converter
}

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor): OkHttpClient.Builder = apply {
    NetConfig.requestInterceptor = interceptor
}

/** [factory] builds the dialog scopeDialog shows when it is given none. */
fun OkHttpClient.Builder.setDialogFactory(factory: (FragmentActivity) -> Dialog): OkHttpClient.Builder = apply {
    NetConfig.dialogFactory = factory
}
