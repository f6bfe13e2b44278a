/*
 * Injects DynamicDetailsActivity's routed fields from its launch Intent. dynamicId is read from
 * the extras as a string and keeps its current value when the extras or the key are missing. model
 * is read as a Serializable extra, so it is null when absent. The router's SerializationService is
 * looked up first.
 */
package com.cn.caltenor.android.community

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.DynamicListChildModel

class `DynamicDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a DynamicDetailsActivity makes this cast throw ClassCastException.
        val substitute = target as DynamicDetailsActivity
        substitute.dynamicId =
            substitute.intent.extras?.getString("dynamicId", substitute.dynamicId)
                ?: substitute.dynamicId
        substitute.model =
            substitute.intent.getSerializableExtra("model") as DynamicListChildModel?
    }


}
