/*
 * Fills a SubmitOrderActivity's launch fields from its intent: id and formType are read as string
 * extras and keep their current values when there are no extras or no such key, while model is
 * read as a Serializable extra.
 */
package com.cn.caltenor.android.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.SubmitTeamOrderModel

class `SubmitOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if anything other than a SubmitOrderActivity is passed.
        val target = `object` as SubmitOrderActivity
        target.id = if (target.intent.extras == null) target.id
        else target.intent.extras!!.getString("id", target.id)
        target.formType = if (target.intent.extras == null) target.formType
        else target.intent.extras!!.getString("formType", target.formType)
        // Null when the intent has no "model" extra.
        target.model = target.intent.getSerializableExtra("model") as SubmitTeamOrderModel?
    }
}
