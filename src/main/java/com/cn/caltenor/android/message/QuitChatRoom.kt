/*
 * Posts the quit request with the room id on an IO coroutine. The success toast and finishing the
 * activity happen only after it succeeds, because await rethrows any failure.
 */
package com.cn.caltenor.android.message

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * “退出聊天室”的调用流程。
 */
internal suspend fun CoroutineScope.quitChatRoom(activity: ChatRoomDetailsActivity) {
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postAny("app/chatRoom/quit", null, roomIdParam(activity))
    }).await()
    ToastUtils.showLong("退出成功")
    activity.finish()
}
