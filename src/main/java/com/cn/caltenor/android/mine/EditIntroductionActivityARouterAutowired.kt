/*
 * Copies the "introduction" extra from the launching intent into
 * EditIntroductionActivity.introduction, keeping its current value when there are no extras or no
 * such key.
 */
package com.cn.caltenor.android.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditIntroductionActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if target is not an EditIntroductionActivity.
        val substitute = target as EditIntroductionActivity
        val bundle = substitute.intent.extras

        substitute.introduction =
            if (null == bundle) substitute.introduction else bundle.getString("introduction", substitute.introduction)

    }
}
