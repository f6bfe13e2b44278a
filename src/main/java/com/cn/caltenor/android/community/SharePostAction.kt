/*
 * Sends the share request for the activity's current post on the IO dispatcher, waits for it, and
 * shows a success toast only if it completes without throwing.
 */
package com.cn.caltenor.android.community

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SharePostAction(private val activity: DynamicDetailsActivity) {
    suspend fun share(scope: CoroutineScope) {
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any?>(
                path = "app/post/sharePostMessage",
                tag = null,
                block = SharePostBody(activity)
            )
        }).await()

        ToastUtils.showLong("操作成功")
    }
}
