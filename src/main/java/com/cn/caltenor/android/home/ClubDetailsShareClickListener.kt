/*
 * Opens a ShareDialog that carries the activity's WeChat API handle. The handle is created on the
 * first tap and stored on the activity, so later taps reuse it. The view stays unclickable until
 * ClubDetailsShareClickReset runs after delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.base.dialog.ShareDialog
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Single-click handler that opens the share dialog, creating the WeChat API on first use.
 */
class ClubDetailsShareClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        if (activity.iWxAPI == null) {
            activity.iWxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        }

        XPopup.Builder(activity.mContext).run {
            // Each tap builds a fresh ShareDialog, which is destroyed on dismiss instead of being
            // kept.
            isDestroyOnDismiss(true)
            asCustom(ShareDialog(activity.mActivity).apply {
                wxApi = activity.iWxAPI
            }).show()
        }

        target.postDelayed(ClubDetailsShareClickReset(target), delayMillis)
    }
}
