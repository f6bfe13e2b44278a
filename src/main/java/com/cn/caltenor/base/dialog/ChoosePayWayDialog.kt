/*
 * Shows a bottom popup with two choices and a cancel row. Every tap, including cancel, first
 * dismisses the popup and then calls callback with "1", "2" or "3".
 */
package com.cn.caltenor.base.dialog

import android.content.Context
import android.view.View
import com.cn.caltenor.base.R
import com.lxj.xpopup.core.BottomPopupView

class ChoosePayWayDialog(context: Context) : BottomPopupView(context) {
    var callback: (String) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_pay_way
    }
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_wx).setOnSingleClickListener {
            dismissWith { callback("1")} }
        findViewById<View>(R.id.tv_zfb).setOnSingleClickListener {
            dismissWith { callback("2") }
        }
        // Cancel still calls callback, passing "3", so callers get a call on every exit path.
        findViewById<View>(R.id.tv_cancel).setOnSingleClickListener {
            dismissWith {
                callback("3")
            }
        }
    }

}

/**
 * Blocks further clicks on the view until [delayMillis] has passed after a click.
 */
private inline fun View.setOnSingleClickListener(delayMillis: Long = 1000, crossinline onClick: (View) -> Unit) {
    setOnClickListener {
        // Disabling the view before onClick means a double tap is dropped until delayMillis has
        // passed.
        isClickable = false
        onClick(it)
        postDelayed({ isClickable = true }, delayMillis)
    }
}
