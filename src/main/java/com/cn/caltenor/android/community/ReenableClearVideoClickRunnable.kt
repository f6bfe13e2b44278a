/*
 * Makes the target clickable again, posted by ClearVideoClickListener after its delay.
 */
package com.cn.caltenor.android.community

import android.view.View

class ReenableClearVideoClickRunnable(private val target: View) : Runnable {

    override fun run() {
        target.isClickable=true
    }
}
