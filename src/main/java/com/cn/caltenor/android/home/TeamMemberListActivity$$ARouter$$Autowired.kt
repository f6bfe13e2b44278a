/*
 * Injects launch extras into a TeamMemberListActivity for ARouter: the "id" string goes to id_2,
 * and the serializable "model" extra goes to model.
 */
package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.TeamRecordModel

public class `TeamMemberListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any): Unit {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: TeamMemberListActivity = target as TeamMemberListActivity
    // A missing extras bundle or a missing key keeps id_2 at its current value instead of writing
    // null.
    substitute.id_2 = substitute.intent.extras?.getString("id", substitute.id_2) ?: substitute.id_2
    substitute.model = substitute.intent.getSerializableExtra("model") as
        TeamRecordModel?
  }
}
