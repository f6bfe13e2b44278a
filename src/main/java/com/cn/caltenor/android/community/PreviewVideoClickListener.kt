/*
 * Opens a PictureSelector preview of the current post's contentImage as a video. The target stays
 * unclickable for delayMillis, until PreviewVideoEnableRunnable restores it, so repeat taps in
 * that window do nothing.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.cn.caltenor.base.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

internal class PreviewVideoClickListener(
    private val target: View,
    private val delayMillis: Long, private val activity: DynamicDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // 这里执行具体的点击事件逻辑
        val selectList: ArrayList<LocalMedia> = ArrayList()
        // When no model is loaded, null is passed as the URL; the video mime hint marks the entry
        // as a video.
        val localMedia = LocalMedia.generateHttpAsLocalMedia(activity.model?.contentImage, "video")
        selectList.add(localMedia)
        PictureSelector.create(activity.mActivity)
            .openPreview() //打开图片预览页面
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, selectList)
        // 在延迟一段时间后将状态重置为可点击
        target.postDelayed(PreviewVideoEnableRunnable(target), delayMillis)
    }
}
