/*
 * Copies the "id" string extra from a ChatRoomDetailsActivity's intent into its id field. It keeps
 * the current value when there are no extras or no such key.
 */
package com.cn.caltenor.android.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatRoomDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other object.
    val substitute = `object` as ChatRoomDetailsActivity
    substitute.id = substitute.intent.extras.run {
            if (null == this) substitute.id else this.getString("id", substitute.id) }
  }
}
