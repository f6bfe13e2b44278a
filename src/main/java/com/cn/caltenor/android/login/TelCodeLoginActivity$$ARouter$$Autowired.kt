/*
 * Copies the "tel" intent extra into a TelCodeLoginActivity when ARouter's autowiring calls
 * inject; with no extras or no "tel" key, the activity keeps its current tel.
 */
package com.cn.caltenor.android.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "tel" intent extra into the activity.
 */
class `TelCodeLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute = target as TelCodeLoginActivity
        substitute.tel = substitute.intent.extras?.getString("tel", substitute.tel) ?: substitute.tel
    }
}
