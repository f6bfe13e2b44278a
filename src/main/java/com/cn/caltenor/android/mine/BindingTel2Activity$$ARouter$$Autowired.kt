/*
 * Copies the launching intent's "bindCode" extra into BindingTel2Activity.bindCode when inject
 * runs. It also looks up a SerializationService through ARouter.
 */
package com.cn.caltenor.android.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindingTel2Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BindingTel2Activity
    // With no extras, or no "bindCode" key, bindCode keeps its current value.
    substitute.bindCode = if (substitute.intent.extras ==
        null) substitute.bindCode else substitute.intent.extras!!.getString("bindCode",
        substitute.bindCode)
  }
}
