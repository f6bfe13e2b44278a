/*
 * Makes the given view clickable again when run, after the back-tap delay.
 */
package com.cn.caltenor.android

import android.view.View

class WebViewClickableRunnable(private val clickView: View) : Runnable {

    override fun run() {
        clickView.isClickable = true
    }
}
