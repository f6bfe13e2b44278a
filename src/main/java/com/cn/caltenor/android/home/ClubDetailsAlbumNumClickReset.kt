package com.cn.caltenor.android.home

import android.view.View

/**
 * Makes the view clickable again once the single-click delay has passed.
 */
class ClubDetailsAlbumNumClickReset(private val target: View) : Runnable {

    /**
     * Re-enables the store image entry after the single-click delay.
     */
    override fun run() {
        target.isClickable = true
    }
}
