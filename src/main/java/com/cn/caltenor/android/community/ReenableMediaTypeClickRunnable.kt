/*
 * Restores clicks on the target after MediaTypeClickListener's delay ends.
 */
package com.cn.caltenor.android.community

import android.view.View

class ReenableMediaTypeClickRunnable(private val target: View) : Runnable {

    override fun run() {
        target.isClickable=true
    }
}
