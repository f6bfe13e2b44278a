/*
 * Copies the "model" serializable extra of the launching intent into StoreInfoActivity's model
 * field when inject is called.
 */
package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.ClubListModel

class `StoreInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target : Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // The cast throws if target is null or not a StoreInfoActivity.
        val substitute = target as com.cn.caltenor.android.home.StoreInfoActivity
        // A missing extra leaves model null.
        substitute.model = substitute.intent.getSerializableExtra("model") as ClubListModel?
    }

}
