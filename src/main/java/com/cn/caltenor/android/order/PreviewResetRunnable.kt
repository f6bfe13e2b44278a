/*
 * Makes the view clickable again after PreviewVideoClickListener disabled it.
 */
package com.cn.caltenor.android.order

import android.view.View

class PreviewResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }

}
