/*
 * Ignores both the scope and the error, and always shows the no-friends-to-invite toast.
 */
package com.cn.caltenor.android.message

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.scope.AndroidScope

/**
 * [AndroidScope.catch] 委托的错误处理器。
 */
internal fun showFriendsError(scope: AndroidScope, throwable: Throwable) {
    ToastUtils.showLong("暂无好友可以邀请")
}
