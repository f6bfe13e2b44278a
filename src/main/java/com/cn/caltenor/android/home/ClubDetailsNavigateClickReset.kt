package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsNavigateClickReset(private val target: View) : Runnable {

    /**
     * Runs after delayMillis to allow the next map navigation tap.
     */
    override fun run() {
        target.isClickable = true
    }
}
