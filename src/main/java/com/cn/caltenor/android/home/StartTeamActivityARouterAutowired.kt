/*
 * ARouter calls inject with the activity, and it copies the merchantId, clubName and model extras
 * into the activity's fields.
 */
package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.ClubGoodsModel

/**
 * Fills the activity's extras; ARouter finds this class by its name.
 */
class `StartTeamActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StartTeamActivity
    // When an extra is absent, the field keeps its default value.
    substitute.merchantId = substitute.intent.extras?.getString("merchantId") ?: substitute.merchantId
    substitute.clubName = substitute.intent.extras?.getString("clubName") ?: substitute.clubName
    // Null when the intent has no model extra.
    substitute.model = substitute.intent.getSerializableExtra("model") as ClubGoodsModel?
  }
}
