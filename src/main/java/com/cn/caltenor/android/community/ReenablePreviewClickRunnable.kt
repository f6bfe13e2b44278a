/*
 * Restores clicks on the target after PreviewClickListener's delay ends.
 */
package com.cn.caltenor.android.community

import android.view.View

class ReenablePreviewClickRunnable(private val target: View) : Runnable {

    override fun run() {
        target.isClickable=true
    }
}
