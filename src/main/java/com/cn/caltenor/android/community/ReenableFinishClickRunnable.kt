/*
 * Makes the target clickable again when it runs as a delayed post.
 */
package com.cn.caltenor.android.community

import android.view.View

class ReenableFinishClickRunnable(private val target: View) : Runnable {

    //可以重新点击
    override fun run() {
        target.isClickable=true
    }
}
