/*
 * Sets GuideActivity's token from the launching intent's "token" extra when ARouter injects it. If
 * the extras or the key are absent, the field keeps the value it already had.
 */
package com.cn.caltenor.android.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through this exact class name.
class `GuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as GuideActivity
        activity.token = activity.intent.extras?.getString("token", activity.token) ?: activity.token
    }
}
