/*
 * Fills ClubDetailsActivity.merchantId from the launching intent's extras when ARouter injects
 * into the activity, keeping the field's current value as the default.
 */
package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClubDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ClubDetailsActivity
        // With no extras bundle, or no "merchantId" key in it, the field keeps its earlier value,
        // because that value is also getString's fallback.
        substitute.merchantId =
            if (substitute.intent.extras == null) substitute.merchantId else substitute.intent.extras!!
                .getString("merchantId", substitute.merchantId)
    }
}
