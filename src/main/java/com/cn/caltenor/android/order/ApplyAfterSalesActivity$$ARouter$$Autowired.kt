/*
 * Copies the "model" extra of the launching intent into the model field of an
 * ApplyAfterSalesActivity, after fetching ARouter's SerializationService.
 */
package com.cn.caltenor.android.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.OrderModel

class `ApplyAfterSalesActivity$$ARouter$$Autowired`:ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is any other type, so this injector only works for
    // ApplyAfterSalesActivity.
    val substitute: ApplyAfterSalesActivity = target as ApplyAfterSalesActivity
    // A missing extra leaves model null through the nullable cast, but an extra of any other type
    // throws.
    substitute.model = substitute.getIntent().getSerializableExtra("model") as OrderModel?

  }
}
