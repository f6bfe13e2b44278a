/*
 * Copies the "goodsId", "merchantId" and "clubName" intent extras into the matching
 * GoodsDetailsActivity fields.
 */
package com.cn.caltenor.android.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsDetailsActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as GoodsDetailsActivity
		// A missing extras bundle or key keeps the field's current value, so the empty default
		// survives.
		substitute.goodsId = substitute.intent.extras?.getString("goodsId", substitute.goodsId)?:substitute.goodsId
		substitute.merchantId = substitute.intent.extras?.getString("merchantId", substitute.merchantId)?:substitute.merchantId
		substitute.clubName = substitute.intent.extras?.getString("clubName", substitute.clubName)?:substitute.clubName
	}
}
