/*
 * Fills the activity's launch fields from its intent extras. Each field keeps its current value
 * when the extra or the whole extras bundle is absent.
 */
package com.cn.caltenor.android.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "bindCode" and "infoStatus" intent extras into the activity.
 */
class `WxLoginBindingTelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as WxLoginBindingTelActivity
        // getString falls back to the current value when the key is absent, and the elvis keeps it
        // when extras itself is null.
        substitute.bindCode = substitute.intent.extras?.getString("bindCode", substitute.bindCode) ?: substitute.bindCode
        substitute.infoStatus = substitute.intent.extras?.getString("infoStatus", substitute.infoStatus) ?: substitute.infoStatus
    }
}
