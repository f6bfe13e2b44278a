// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service: the served SDK sends the
// order to Alipay's gateway, which no test or run may reach. Only the members this app calls. A payment
// answers unpaid (resultStatus "6001", the user cancelled) unless a test sets [PayTask.paid].
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {

    /** Pays [orderInfo] and answers the way Alipay's payV2 does: resultStatus, result and memo. */
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        if (paid) mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
        else mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")

    companion object {
        /** Test-only: when true, payments answer paid (resultStatus "9000"). Nothing in the app sets it. */
        @JvmField
        @Volatile
        var paid = false
    }
}
