/*
 * Calls the activity's submit on click only when the submit button is in its selected state.
 * Repeat taps are blocked until SubmitResetRunnable runs after delayMillis.
 */
package com.cn.caltenor.android.order

import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.cn.caltenor.android.R

class SubmitClickListener(
    private val target: View,
    private val delayMillis: Long,
    val activity: CommentOrderActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        target.isClickable = false
        // The button's selected state serves as its enabled flag. Tapping an unselected button
        // only disables the view and schedules the reset.
        if (activity.findViewById<AppCompatButton>(R.id.bt_submit).isSelected) {
            activity.submit()
        }
        target.postDelayed(SubmitResetRunnable(target), delayMillis)
    }

}
