/*
 * Opens the club details screen for the activity's merchant, and keeps the view unclickable until
 * ClubClickReset runs after delayMillis.
 */
package com.cn.caltenor.android.mine

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

class ClubClickListener(private val view: View, private val delayMillis: Long, private val activity: UserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        // If model is null, an empty merchant id is passed.
        ARouterPath.launchClubDetailsActivity(activity.mActivity, activity.model?.merchantId ?: "")
        view.postDelayed(ClubClickReset(view), delayMillis)
    }
}
