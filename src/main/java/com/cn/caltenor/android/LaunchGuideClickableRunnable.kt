/*
 * Makes the given view clickable again when run, which ends the tap lockout.
 */
package com.cn.caltenor.android

import android.view.View

class LaunchGuideClickableRunnable(private val clickView: View) : Runnable {

    override fun run() {
        clickView.isClickable = true
    }
}
