/*
 * Opens the picker library's preview screen for the activity's current video, using the Glide
 * image engine. Repeat taps on the view are blocked until PreviewResetRunnable runs after
 * delayMillis.
 */
package com.cn.caltenor.android.order

import android.view.View

import com.cn.caltenor.base.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class PreviewVideoClickListener(
    private val target: View,
    private val delayMillis: Long,
    val activity: CommentOrderActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        target.isClickable = false
        // With no video set, nothing opens, but the view is still disabled and later re-enabled.
        activity.videoLocalMedia?.let {
            val list: ArrayList<LocalMedia> = arrayListOf(it)
            val videoPreviewModel = PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
            // The preview starts at index 0 of a list that holds only this video.
            videoPreviewModel.startActivityPreview(
                0,
                false,
                list
            )
        }
        target.postDelayed(PreviewResetRunnable(target), delayMillis)
    }

}
