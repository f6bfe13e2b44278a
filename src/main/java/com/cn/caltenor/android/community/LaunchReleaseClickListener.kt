/*
 * On click, opens the release-dynamic screen from the fragment's activity and turns off clicks on
 * targetView until delayMillis has passed.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

class LaunchReleaseClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: CommunitySquareHomeFragment
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        targetView.isClickable = false

        //发布动态
        ARouterPath.launchReleaseDynamicActivity(fragment.mActivity)

        targetView.postDelayed({ targetView.isClickable = true }, delayMillis)
    }
}
