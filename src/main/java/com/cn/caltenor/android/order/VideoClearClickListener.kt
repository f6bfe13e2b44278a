/*
 * Removes the chosen video. It clears isVideo and videoLocalMedia, hides the media container and
 * the video controls, shows the add button again, and blanks the preview image. The view stays
 * unclickable until VideoClearResetRunnable runs after delayMillis.
 */
package com.cn.caltenor.android.order

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cn.caltenor.android.R

class VideoClearClickListener(
    private val target: View,
    private val delayMillis: Long,
    val activity: CommentOrderActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        target.isClickable = false
        // ChooseMediaTypeListener sets this flag again before the next selection, so clearing it
        // here does not decide the next pick's type.
        activity.isVideo = false
        activity.findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.iv_video).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.iv_video_play).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.iv_clear_video).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.VISIBLE
        activity.videoLocalMedia = null
        // Resource 0 removes the drawable, so the old thumbnail does not show if the view becomes
        // visible again.
        activity.findViewById<AppCompatImageView>(R.id.iv_video).setImageResource(0)
        target.postDelayed(VideoClearResetRunnable(target), delayMillis)
    }

}
