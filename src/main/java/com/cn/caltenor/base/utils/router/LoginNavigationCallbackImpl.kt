package com.cn.caltenor.base.utils.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

/**
 * Passed by every launcher: a route that the login interceptor stops opens the login guide.
 */
class LoginNavigationCallbackImpl : NavigationCallback {

    override fun onFound(postcard: Postcard) {}

    override fun onLost(postcard: Postcard) {
        LogUtils.e("route not found: ${postcard.path}")
    }

    override fun onArrival(postcard: Postcard) {}

    override fun onInterrupt(postcard: Postcard) {
        ARouter.getInstance().build(ARouterPath.LOGIN_GUIDE_PATH).navigation(postcard.context)
    }
}
