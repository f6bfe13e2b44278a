package com.cn.caltenor.android

import android.view.View

class WebViewClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: WebViewActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The view is disabled before finish() so that repeated taps don't finish again. It
        // becomes clickable again after delayMillis.
        clickView.isClickable = false
        activity.finish()

        // Make the view clickable again once the delay has passed
        clickView.postDelayed(WebViewClickableRunnable(clickView), delayMillis)
    }
}
