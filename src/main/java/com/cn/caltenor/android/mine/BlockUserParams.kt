package com.cn.caltenor.android.mine

import com.drake.net.request.BodyRequest

internal class BlockUserParams(val activity: UserInfoActivity) :
    Function1<BodyRequest, Unit> {
    /**
     * Body fields for the block call; status goes as the string "1".
     */
    override operator fun invoke(it: BodyRequest) {
        it.param("status", "1")
        it.param("targetId", activity.userId)
    }

}
