/*
 * Opens the member list for the activity's room on click and blocks repeat clicks for delayMillis.
 */
package com.cn.caltenor.android.message

import android.view.View
import com.cn.caltenor.base.utils.router.ARouterPath

class SingleClickMemberListListener(private val target: View, private val delayMillis: Long,private val activity:ChatRoomDetailsActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        target.isClickable = false
        // Passes an empty id when the model or its id is null.
        ARouterPath.launchMemberListActivity(activity.mActivity,activity.model?.id?:"")
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}
