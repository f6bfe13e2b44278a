package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsAllGoodsClickReset(private val target: View) : Runnable {

    /**
     * Lets the expand or collapse toggle be tapped again later.
     */
    override fun run() {
        target.isClickable = true
    }
}
