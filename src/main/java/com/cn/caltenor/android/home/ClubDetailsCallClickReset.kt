package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsCallClickReset(private val target: View) : Runnable {

    /**
     * Re-enables the phone button delayMillis after the list was shown.
     */
    override fun run() {
        target.isClickable = true
    }
}
