/*
 * Injects routed arguments into OrderListActivity by copying the "type" intent extra into its type
 * field. If the extra is missing, the field keeps its current value.
 */
package com.cn.caltenor.android.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderListActivity

        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

    }
}
