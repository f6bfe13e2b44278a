package com.cn.caltenor.android.message

import com.drake.net.request.BodyRequest

/**
 * 与 [roomIdParam] 等价的请求参数块。
 */
internal fun joinRoomIdParam(activity: ChatRoomDetailsActivity): (BodyRequest) -> Unit = {
    it.param("roomId", activity.model?.id)
}
