/*
 * Copies the launching intent's "id" extra into MemberListActivity.id, keeping the existing value
 * when the intent has no extras or the extra is absent or null.
 */
package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MemberListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MemberListActivity
        substitute.id = substitute.intent.getExtras()?.getString("id", substitute.id )?: substitute.id
    }
}
