/*
 * Shows a bottom popup with a report action and a cancel action, both bound in onCreate. Report
 * closes the popup and then runs the callback, while cancel only closes it.
 */
package com.cn.caltenor.android.community.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.lxj.xpopup.core.BottomPopupView

class OperationDialog(context: Context) : BottomPopupView(context) {
    /**
     * Defaults to a no-op, so report just closes the popup if nothing is assigned.
     */
    var callback: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        // Each button is disabled for a second after a tap to ignore repeated clicks.
        val tvReport = findViewById<AppCompatTextView>(R.id.tvReport)
        tvReport.setOnClickListener {
            tvReport.isClickable = false
            // The callback runs only once the dismiss completes.
            dismissWith { callback() }
            tvReport.postDelayed({ tvReport.isClickable = true }, 1_000)
        }
        val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            tvCancel.isClickable = false
            dismiss()
            tvCancel.postDelayed({ tvCancel.isClickable = true }, 1_000)
        }
    }

    /**
     * This layout must contain the tvReport and tvCancel views that onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_operation
    }
}
