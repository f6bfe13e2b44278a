package com.cn.caltenor.android.community

import kotlinx.coroutines.CoroutineScope

/**
 * Body of the forward button's loading-dialog scope: reports the share of the shown post and toasts
 * once the request returns (SharePostAction).
 */
internal class ScopeDialogBlock(private val activity: DynamicDetailsActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SharePostAction(activity).share(scope)
    }
}
