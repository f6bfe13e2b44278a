/*
 * Copies the "categoryId" and "categoryName" string extras from the launching intent into the
 * matching TypeDynamicListActivity fields. A field keeps its current value when the intent has no
 * extras bundle or that key is missing.
 */
package com.cn.caltenor.android.community

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TypeDynamicListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = `object` as TypeDynamicListActivity
        substitute.categoryId =
            if (substitute.intent.extras == null) substitute.categoryId else substitute.intent.extras!!.getString(
                "categoryId",
                substitute.categoryId
            )
        substitute.categoryName =
            if (substitute.intent.extras == null) substitute.categoryName else substitute.intent.extras!!.getString(
                "categoryName",
                substitute.categoryName
            )
    }
}
