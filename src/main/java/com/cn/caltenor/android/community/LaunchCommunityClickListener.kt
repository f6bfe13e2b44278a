/*
 * On click, opens the community all-type screen from the fragment's activity and blocks further
 * clicks on targetView until delayMillis has passed.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

class LaunchCommunityClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: CommunitySquareHomeFragment
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        targetView.isClickable = false

        //社区
        ARouterPath.launchCommunityAllTypeActivity(fragment.mActivity, true)

        // Clickability comes back through the view's own queue after delayMillis, so taps in that
        // span are ignored.
        targetView.postDelayed({ targetView.isClickable = true }, delayMillis)
    }

}
