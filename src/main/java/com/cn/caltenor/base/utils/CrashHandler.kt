/*
 * Exits the app on any uncaught exception once init has registered the handler as the process-wide
 * default. INSTANCE is a lazily created, synchronized singleton.
 */
package com.cn.caltenor.base.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import kotlin.LazyThreadSafetyMode

class CrashHandler : Thread.UncaughtExceptionHandler {

    private var mContext: Context? = null


    /**
     * 初始化
     *
     * @param context
     */
    fun init(context: Context?) {
        mContext = context

        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    override fun uncaughtException(t: Thread, ex: Throwable) {
        // The exception is neither logged nor passed on before exiting.
        AppUtils.exitApp()
    }

    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashHandler()
        }
    }
}
