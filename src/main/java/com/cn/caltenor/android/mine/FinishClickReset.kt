/*
 * Runnable that makes the view clickable again after FinishClickListener's delay.
 */
package com.cn.caltenor.android.mine

import android.view.View

class FinishClickReset(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
