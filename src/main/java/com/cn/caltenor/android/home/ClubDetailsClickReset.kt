package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsClickReset(private val target: View) : Runnable {

    /**
     * Clears the click lockout on target once delayMillis has elapsed.
     */
    override fun run() {
        target.isClickable = true
    }
}
