/*
 * Copies the boolean extra named isDynamic from the launching intent into a
 * CommunityAllTypeActivity, keeping the field's current value when the extra is absent.
 */
package com.cn.caltenor.android.community

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CommunityAllTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any other target type.
        val substitute = target as CommunityAllTypeActivity
        substitute.isDynamic =
            substitute.intent.getBooleanExtra("isDynamic", substitute.isDynamic)
    }
}
