/*
 * Copies the merchantId extra from the launching intent into a CheckCodeRecordActivity when inject
 * is called, keeping the field's current value if the extras or the key are absent.
 */
package com.cn.caltenor.android.merchant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckCodeRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a CheckCodeRecordActivity throws ClassCastException here.
        val substitute = target as CheckCodeRecordActivity
        substitute.merchantId =
            substitute.intent.extras?.getString("merchantId", substitute.merchantId)
                ?: substitute.merchantId
    }
}
