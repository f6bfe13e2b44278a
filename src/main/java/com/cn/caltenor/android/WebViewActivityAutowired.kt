/*
 * Copies the url and title extras from a WebViewActivity's intent into its fields. When extras are
 * null or a key is absent, each field keeps its current value. A target that is not a
 * WebViewActivity throws ClassCastException at the cast.
 */
package com.cn.caltenor.android

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as WebViewActivity

        // For example, if the extras hold url but not title, url takes the extra and title keeps
        // its prior value.
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)

        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)

    }
}
