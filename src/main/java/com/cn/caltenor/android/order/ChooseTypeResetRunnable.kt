/*
 * Makes the view clickable again after ChooseTypeClickListener disabled it.
 */
package com.cn.caltenor.android.order

import android.view.View

class ChooseTypeResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }

}
