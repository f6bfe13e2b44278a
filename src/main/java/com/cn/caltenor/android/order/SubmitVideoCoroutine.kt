/*
 * Submits the video evaluation on the IO dispatcher, then shows a toast and closes the activity.
 */
package com.cn.caltenor.android.order

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.interfaces.NetDeferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SubmitVideoCoroutine(private val activity: CommentOrderActivity) {
    suspend fun run(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            SubmitVideoPost("app/merchant/submitMerchantEvaluation", null, SubmitVideoBlock(activity)).run(this)
        })
        // Suspends until the post finishes; the toast and finish run only if await returns
        // normally.
        deferred.await()
        ToastUtils.showLong("评价成功")
        activity.finish()
    }
}
