/*
 * Copies the launching intent's extras into a BuySuccessActivity's autowired fields, goodsCode as
 * a string and model as a serializable SubmitTeamOrderModel.
 */
package com.cn.caltenor.android.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.SubmitTeamOrderModel

class `BuySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BuySuccessActivity
        // If the intent has no extras or no "goodsCode" key, the field keeps its current value.
        substitute.goodsCode = substitute.intent.extras?.run { getString("goodsCode", substitute.goodsCode) } ?: substitute.goodsCode
        // This gives null when "model" is absent; a value of another type makes the cast throw
        // ClassCastException.
        substitute.model = substitute.intent.getSerializableExtra("model") as SubmitTeamOrderModel?
    }
}
