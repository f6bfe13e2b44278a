package com.cn.caltenor.android.order

import android.view.View

/**
 * Makes the view clickable again after SubmitClickListener disabled it.
 */
class SubmitResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }

}
