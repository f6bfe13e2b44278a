/*
 * Copies the "nickname" extra from the launching intent into EditNickNameActivity.nickname.
 */
package com.cn.caltenor.android.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * editNicknameActivity的自动注入的类,用于ARouter框架回调时的,目标页面的数据填充
 */
class `EditNickNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditNickNameActivity

        val bundle = substitute.intent.extras

        // When extras are null or lack the key, the field keeps its current value, so a launch
        // without the extra leaves it "".
        substitute.nickname = bundle?.getString(
            "nickname", substitute.nickname
        ) ?: substitute.nickname
    }


}
