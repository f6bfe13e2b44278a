/*
 * Shows a bottom popup that offers up to three choices and a cancel row, each shown only if its
 * flag was set before the popup is created. Tapping a choice first dismisses the popup, then calls
 * callback with 1, 2 or 3. Cancel only dismisses and never calls callback.
 */
package com.cn.caltenor.base.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.cn.caltenor.base.R
import com.lxj.xpopup.core.BottomPopupView

class ChooseMapDialog(context: Context) : BottomPopupView(context) {
    var callback: (Int) -> Unit = {}
    /**
     * These flags are read only in onCreate, so changes made after the popup is created have no
     * effect; isBD also shows view_1 and isTX also shows view_2.
     */
    var isGD = false;var isBD = false;var isTX = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_map
    }
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_1).isVisible = isGD
        findViewById<View>(R.id.tv_2).isVisible = isBD
        findViewById<View>(R.id.view_1).isVisible = isBD
        findViewById<View>(R.id.tv_3).isVisible = isTX
        findViewById<View>(R.id.view_2).isVisible = isTX

        findViewById<View>(R.id.tv_1).setOnSingleClickListener {
            // dismissWith runs the lambda after dismissal, so callback fires once the popup is
            // gone.
            dismissWith { callback(1)} }
        findViewById<View>(R.id.tv_2).setOnSingleClickListener {
            dismissWith { callback(2) }
        }
        findViewById<View>(R.id.tv_3).setOnSingleClickListener {
            dismissWith {
                callback(3)
            }
        }
        findViewById<View>(R.id.tv_cancel).setOnSingleClickListener {
            dismiss()
        }
    }

}

/**
 * Blocks further clicks on the view until [delayMillis] has passed after a click.
 */
private inline fun View.setOnSingleClickListener(delayMillis: Long = 1000, crossinline onClick: (View) -> Unit) {
    setOnClickListener {
        // Clicks are disabled before onClick runs, so repeat taps within delayMillis (1000 ms by
        // default) are ignored until the posted runnable re-enables them.
        isClickable = false
        onClick(it)
        postDelayed({ isClickable = true }, delayMillis)
    }
}
