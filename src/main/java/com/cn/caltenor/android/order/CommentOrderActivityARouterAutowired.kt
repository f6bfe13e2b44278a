/*
 * Copies the merchantId, goodsId and merchantName extras from the launching intent into
 * CommentOrderActivity. A field keeps its current value when the extras bundle is missing or has
 * no entry for that key.
 */
package com.cn.caltenor.android.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name, so the name must stay as it is.
class `CommentOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target must be a CommentOrderActivity, because the cast below throws for any other type.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentOrderActivity
        // getString with a default returns the field's own value when the key is absent or null.
        // The Elvis fallback handles an intent with no extras bundle.
        substitute.merchantId = substitute.intent.extras?.getString("merchantId", substitute.merchantId) ?: substitute.merchantId
        substitute.goodsId = substitute.intent.extras?.getString("goodsId", substitute.goodsId) ?: substitute.goodsId
        substitute.merchantName = substitute.intent.extras?.getString("merchantName", substitute.merchantName) ?: substitute.merchantName
    }

}
