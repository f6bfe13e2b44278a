/*
 * Copies the "categoryId" and "categoryName" intent extras into a TypeChatRoomListActivity passed
 * to inject. If the extras or a key are missing, each field keeps its current value. It also
 * fetches a SerializationService through ARouter.
 */
package com.cn.caltenor.android.community

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TypeChatRoomListActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TypeChatRoomListActivity = target as TypeChatRoomListActivity
        // getString with a default covers a missing key, and the elvis covers null extras or a
        // stored null value.
        substitute.categoryId = substitute.intent.extras?.getString("categoryId", substitute.categoryId) ?: substitute.categoryId
        substitute.categoryName = substitute.intent.extras?.getString("categoryName", substitute.categoryName) ?: substitute.categoryName
    }

}
