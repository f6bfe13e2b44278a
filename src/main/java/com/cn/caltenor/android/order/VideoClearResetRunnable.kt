/*
 * Makes the view clickable again after VideoClearClickListener disabled it.
 */
package com.cn.caltenor.android.order

import android.view.View

class VideoClearResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }

}
