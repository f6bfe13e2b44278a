/*
 * Handles a click by disabling the view and showing a bottom list with an image option and a video
 * option. The choice goes to ChooseMediaTypeListener, and the view is re-enabled after
 * delayMillis.
 */
package com.cn.caltenor.android.order

import android.view.View

import com.cn.caltenor.android.R
import com.lxj.xpopup.XPopup

class ChooseTypeClickListener(
    private val target: View,
    private val delayMillis: Long,
    val activity: CommentOrderActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // This blocks repeat taps until ChooseTypeResetRunnable runs. The timer starts right after
        // the dialog is shown and does not wait for the user to choose.
        target.isClickable = false
        // 显示BottomList对话框
        val stringArray = arrayOf(
            "图片", "视频"
        )
        XPopup.Builder(activity.mContext)
            .isDestroyOnDismiss(true)
            .asBottomList(
                "选项",
                stringArray,
                null,
                -1,
                true,
                ChooseMediaTypeListener(activity),
                R.layout.layout_recycler_view_dialog,
                R.layout.item_recycler_view_tel
            )
            .show()
        target.postDelayed(ChooseTypeResetRunnable(target), delayMillis)
    }

}
