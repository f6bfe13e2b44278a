/*
 * Adds two body parameters to a request: a fixed status of "1" and targetId, read from the
 * activity's userId.
 */
package com.cn.caltenor.android.mine

import com.drake.net.request.BodyRequest

internal class BlockUserParams(val activity: UserInfoActivity) :
    Function1<BodyRequest, Unit> {
    override operator fun invoke(request: BodyRequest) {
        request.param("status", "1")
        request.param("targetId", activity.userId)
    }

}
