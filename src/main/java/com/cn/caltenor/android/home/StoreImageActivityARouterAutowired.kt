package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity>$$ARouter$$Autowired"
class `StoreImageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws ClassCastException if the injected object is not a StoreImageActivity.
        // The merchantId extra must be a String, or the default stays.
        val target = `object` as StoreImageActivity
        val intent = target.intent
        // Keep the current value when there are no extras
        target.merchantId = intent.extras?.let { extras ->
            extras.getString("merchantId", target.merchantId)
        } ?: target.merchantId
    }
}
