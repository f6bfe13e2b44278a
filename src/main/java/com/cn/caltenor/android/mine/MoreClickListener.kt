/*
 * Shows the more-options dialog anchored on the clicked view, passes choices to
 * MoreDialogSelectListener, and blocks repeat taps until MoreClickReset runs.
 */
package com.cn.caltenor.android.mine

import android.view.View
import com.cn.caltenor.base.utils.showMoreDialog

class MoreClickListener(private val view: View, private val delayMillis: Long, private val activity: UserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        activity.mActivity.showMoreDialog(false, v, MoreDialogSelectListener(activity))
        view.postDelayed(MoreClickReset(view), delayMillis)
    }
}
