/*
 * Copies the "keyword" extra from the launching intent into a ClubListActivity's keyword field; if
 * there are no extras or no such key, the field keeps its current value.
 */
package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClubListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws unless target is a ClubListActivity.
        val substitute = target as ClubListActivity
        /** ARouter's field */
        substitute.keyword =
            substitute.intent.extras?.getString("keyword", substitute.keyword) ?: substitute.keyword
    }
}
