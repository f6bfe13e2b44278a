package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsStoreInfoClickReset(private val target: View) : Runnable {

    /**
     * Re-enables the store info entry after the single-click delay.
     */
    override fun run() {
        target.isClickable = true
    }
}
