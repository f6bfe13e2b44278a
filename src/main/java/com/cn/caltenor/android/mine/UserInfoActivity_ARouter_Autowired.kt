/*
 * Copies the routed "userId" string extra into a UserInfoActivity. It keeps the field's current
 * value when there are no extras or the key is missing.
 */
package com.cn.caltenor.android.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if the target is not a UserInfoActivity.
        val substitute = target as UserInfoActivity
        substitute.userId = (if ((substitute.intent.extras == null)) substitute.userId else substitute.intent.extras!!.getString("userId", substitute.userId))
    }
}
