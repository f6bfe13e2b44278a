package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsFinishClickReset(private val target: View) : Runnable {

    /**
     * Runs on the view's queue after delayMillis, ending the click lockout.
     */
    override fun run() {
        target.isClickable = true
    }
}
