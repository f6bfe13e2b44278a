/*
 * Puts the activity's userId into the request as otherUserId, naming whose profile to load.
 */
package com.cn.caltenor.android.mine

import com.drake.net.request.BodyRequest

internal class UserBasicInfoParams(val activity: UserInfoActivity) :
    Function1<BodyRequest, Unit> {
    override operator fun invoke(request: BodyRequest) {
        request.param("otherUserId", activity.userId)

    }

}
