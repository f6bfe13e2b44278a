/*
 * Shows a bottom list of the merchant's phone numbers and dials whichever entry is picked. Repeat
 * taps are blocked until ClubDetailsCallClickReset runs after delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.blankj.utilcode.util.PhoneUtils
import com.cn.caltenor.android.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * Single-click handler that lists the merchant's phone numbers (comma separated) for dialing.
 */
class ClubDetailsCallClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        // A comma-separated merchantPhone such as "111,222" becomes two entries, while a value
        // without a comma, or a missing one, becomes a single entry.
        val phones =
            if (activity.model?.merchantPhone?.contains(",") == true) arrayListOf<String>().apply {
                activity.model?.merchantPhone?.split(",")?.forEach {
                    add(it)
                }
            }.toTypedArray() else arrayOf(activity.model?.merchantPhone ?: "")

        XPopup.Builder(activity.mContext).run {
            isDestroyOnDismiss(true)
            asBottomList("拨打电话",
                phones,
                null,
                -1,
                true,
                OnSelectListener { _, text -> PhoneUtils.dial(text) },
                R.layout.layout_recycler_view_dialog,
                R.layout.item_recycler_view_tel)
        }.show()

        target.postDelayed(ClubDetailsCallClickReset(target), delayMillis)
    }
}
