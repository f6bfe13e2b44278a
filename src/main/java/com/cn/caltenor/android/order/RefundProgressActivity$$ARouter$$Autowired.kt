/*
 * Fills RefundProgressActivity's model from the intent extra "model", cast to OrderModel?, so a
 * missing extra leaves it null and an extra of another type throws ClassCastException.
 */
package com.cn.caltenor.android.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.OrderModel

class `RefundProgressActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RefundProgressActivity
    substitute.model = substitute.intent.getSerializableExtra("model") as OrderModel?
  }
}
