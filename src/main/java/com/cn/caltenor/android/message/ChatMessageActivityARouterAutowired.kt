/*
 * Copies the targetId and conversationType extras from the launching intent into a
 * ChatMessageActivity, keeping each field's current value when the extras or that key are missing;
 * the activity reads both in init.
 */
package com.cn.caltenor.android.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatMessageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChatMessageActivity
        // ?: covers null extras, and the getString default covers a missing key.
        substitute.targetId = substitute.intent.extras?.getString("targetId", substitute.targetId) ?: substitute.targetId
        substitute.conversationType = substitute.intent.extras?.getString("conversationType", substitute.conversationType) ?: substitute.conversationType
    }
}
