/*
 * Handles the start tap by disabling the view and storing the current app version code under
 * LAUNCH_GUIDE_CODE with SPUtils. It then navigates through ARouterPath, finishes the activity,
 * and posts LaunchGuideClickableRunnable to re-enable clicks after delayMillis.
 */
package com.cn.caltenor.android

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.base.utils.router.ARouterPath

class LaunchGuideClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: LaunchGuideActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickView.isClickable = false
        SPUtils.getInstance().put("LAUNCH_GUIDE_CODE", AppUtils.getAppVersionCode())
        ARouterPath.launchLoginGuideActivity(activity.mActivity)
        activity.finish()

        // Make the view clickable again once the delay has passed
        clickView.postDelayed(LaunchGuideClickableRunnable(clickView), delayMillis)
    }
}
