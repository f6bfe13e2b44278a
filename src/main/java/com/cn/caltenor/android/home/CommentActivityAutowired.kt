/*
 * Copies goodsId and merchantId from the target CommentActivity's intent extras into its fields.
 * Each field keeps its current value when the intent has no extras or the key is missing. Before
 * the copy, it also looks up the router's SerializationService and stores it.
 */
package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentActivity?
        substitute!!.goodsId =
            if (null == substitute.intent.extras) substitute.goodsId else substitute.intent.extras!!.getString(
                "goodsId",
                substitute.goodsId
            )
        substitute!!.merchantId =
            if (null == substitute.intent.extras) substitute.merchantId else substitute.intent.extras!!.getString(
                "merchantId",
                substitute.merchantId
            )

    }
}
