/*
 * Makes the view clickable again after ExitClickListener disabled it.
 */
package com.cn.caltenor.android.order

import android.view.View

class ExitResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }

}
