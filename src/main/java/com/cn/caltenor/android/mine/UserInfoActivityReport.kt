/*
 * Posts the report text with userId to app/user/report and suspends until the request completes.
 */
package com.cn.caltenor.android.mine

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

//举报
suspend fun UserInfoActivity.reportContent(text: String) {
    coroutineScope {
        Post<Any>("app/user/report", block = {
            param("content", text)
            param("targetId", userId)
        }).await()
    }
}
