/*
 * Opens a full-screen preview of the chosen video with PictureSelector and Glide, starting at
 * index 0 of a one-item list. If no video is set, nothing opens, but the target is still disabled
 * and then re-enabled after delayMillis.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.cn.caltenor.base.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class PreviewClickListener (
    private val target: View,
    private val delayMillis: Long,
    private val activity: ReleaseDynamicActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable=false

        activity.videoLocalMedia?.let {
            val list =  mutableListOf(it)

            PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(0, false, list as ArrayList<LocalMedia>)
        }

        target.postDelayed(ReenablePreviewClickRunnable(target), delayMillis)
    }

}
