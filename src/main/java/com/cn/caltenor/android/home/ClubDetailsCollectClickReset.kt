package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsCollectClickReset(private val target: View) : Runnable {

    /**
     * Restores clickability after delayMillis, whether or not the request has finished.
     */
    override fun run() {
        target.isClickable = true
    }
}
