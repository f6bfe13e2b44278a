/*
 * Acts as ARouter's injector for WalletWithdrawCashActivity. inject looks up a
 * SerializationService, casts the target and copies the "balance" string extra onto it. If the
 * intent has no extras or no such key, the field keeps its current value.
 */
package com.cn.caltenor.android.merchant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's balance from the launch intent extras.
class `WalletWithdrawCashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target that is not a WalletWithdrawCashActivity throws ClassCastException here.
        val substitute = target as WalletWithdrawCashActivity
        // The current balance, which is "" by default, serves both as the fallback when extras are
        // null and as getString's default when the key is missing.
        substitute.balance = if (null == substitute.intent
                .extras
        ) substitute.balance else substitute.intent.extras!!
            .getString("balance", substitute.balance)
    }
}
