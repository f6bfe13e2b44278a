package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsShareClickReset(private val target: View) : Runnable {

    /**
     * Posted once per click; re-enables taps after the share dialog opens.
     */
    override fun run() {
        target.isClickable = true
    }
}
