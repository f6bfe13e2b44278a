package com.cn.caltenor.base.utils.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.cn.caltenor.base.utils.isLogin

/**
 * Stops a route whose extra flag is [ARouterPath.LOGIN] while nobody is logged in; every other
 * route goes on.
 */
@Interceptor(priority = 1)
class LoginInterceptorImpl : IInterceptor {

    override fun init(context: Context) {}

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (postcard.extra == ARouterPath.LOGIN && !isLogin()) {
            callback.onInterrupt(IllegalStateException("login required: ${postcard.path}"))
        } else {
            callback.onContinue(postcard)
        }
    }
}
