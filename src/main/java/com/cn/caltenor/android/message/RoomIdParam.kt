package com.cn.caltenor.android.message

import com.drake.net.request.BodyRequest

/**
 * 请求参数块：
 * 在请求构建时读取当前 model，写入 roomId。
 */
internal fun roomIdParam(activity: ChatRoomDetailsActivity): (BodyRequest) -> Unit = {
    it.param("roomId", activity.model?.id)
}
