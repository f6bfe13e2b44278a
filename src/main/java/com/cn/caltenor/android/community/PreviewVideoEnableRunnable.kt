/*
 * Makes the target clickable again once the listener's delay has elapsed.
 */
package com.cn.caltenor.android.community

import android.view.View

internal class PreviewVideoEnableRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
