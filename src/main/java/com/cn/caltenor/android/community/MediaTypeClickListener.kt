/*
 * Opens a bottom list offering 图片 or 视频, and the chosen row goes to MediaTypeSelectListener, which
 * sets the media kind and starts selection. The target is disabled first and re-enabled by a
 * runnable after delayMillis, so quick repeated taps don't open extra popups.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.cn.caltenor.android.R
import com.lxj.xpopup.XPopup

class MediaTypeClickListener (
    private val target: View,
    private val delayMillis: Long,
    private val activity: ReleaseDynamicActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        target.isClickable=false

        // These texts must match the literal that MediaTypeSelectListener compares against.
        val options = arrayOf("图片", "视频")

        XPopup.Builder(activity.mContext)
            .isDestroyOnDismiss(true) //对于那些重量比较大的对话框，弹窗消失后会dispose内部对象，如果不想要这个功能，设置false
            .asBottomList(
                "选项", options, null, -1, true,
                MediaTypeSelectListener(activity),
                R.layout.layout_recycler_view_dialog, R.layout.item_recycler_view_tel
            )
            .show()

        target.postDelayed(ReenableMediaTypeClickRunnable(target), delayMillis)
    }

}
