package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsImageClickReset(private val target: View) : Runnable {

    /**
     * Re-enables this second store image entry after the delay.
     */
    override fun run() {
        target.isClickable = true
    }
}
