package com.cn.caltenor.android.community

import com.drake.net.scope.AndroidScope

/**
 * Swallows every loading failure; nothing is shown, logged or rethrown.
 */
internal object GetDataCatchHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        // Failures while loading the data are ignored.
    }
}
