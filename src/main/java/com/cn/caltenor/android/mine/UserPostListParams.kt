package com.cn.caltenor.android.mine

import com.drake.net.request.BodyRequest

internal class UserPostListParams(val activity: UserInfoActivity) :
    Function1<BodyRequest, Unit> {
    override operator fun invoke(it: BodyRequest) {
        // Pages hold 10 entries; pageIndex picks which page the server returns.
        it.param("pageNo", activity.pageIndex)
        it.param("pageSize", 10)
        it.param("postUserId", activity.userId)
    }

}
