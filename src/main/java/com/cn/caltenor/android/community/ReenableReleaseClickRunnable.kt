/*
 * Restores clicks on the target after ReleaseClickListener's delay ends.
 */
package com.cn.caltenor.android.community

import android.view.View

class ReenableReleaseClickRunnable(private val target: View) : Runnable {

    //可以重新点击
    override fun run() {
        target.isClickable=true
    }
}
