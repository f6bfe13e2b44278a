/*
 * Sets paging parameters for a user's post list: pageNo from the activity's pageIndex, a fixed
 * pageSize of 10, and postUserId.
 */
package com.cn.caltenor.android.mine

import com.drake.net.request.BodyRequest

internal class UserPostListParams(val activity: UserInfoActivity) :
    Function1<BodyRequest, Unit> {
    override operator fun invoke(request: BodyRequest) {
        request.param("pageNo", activity.pageIndex)
        request.param("pageSize", 10)
        request.param("postUserId", activity.userId)
    }

}
