package com.cn.caltenor.android.mine

import kotlinx.coroutines.CoroutineScope

/**
 * Body of the follow button's loading-dialog scope: follows or unfollows the shown user through
 * followUser(), which flips the button only after the request succeeds.
 */
class ScopeDialogBlock(private val activity: UserInfoActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.followUser()
    }
}
