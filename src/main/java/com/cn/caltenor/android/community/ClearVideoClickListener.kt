/*
 * Resets the release screen's media area when clicked: it drops the chosen video, hides the media,
 * cover, play and clear views, shows the add icon again and blanks the cover image. The target
 * view stays unclickable until a ReenableClearVideoClickRunnable posted on it runs after
 * delayMillis, so repeated taps in that window are ignored.
 */
package com.cn.caltenor.android.community

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cn.caltenor.android.R

class ClearVideoClickListener (
    private val target: View,
    private val delayMillis: Long,
    private val activity: ReleaseDynamicActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {

        target.isClickable=false

        //是否为图片或视频
        activity.isVideo=false

        //是否展示媒体视图
        activity.findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.GONE
        //视频封面
        activity.findViewById<AppCompatImageView>(R.id.iv_video).visibility = View.GONE
        //视频图标
        activity.findViewById<AppCompatImageView>(R.id.iv_video_play).visibility =
            View.GONE
        //清除视频标志
        activity.findViewById<AppCompatImageView>(R.id.iv_clear_video).visibility =
            View.GONE
        //添加媒体标志
        activity.findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.VISIBLE

        // While this is null, PreviewClickListener opens nothing and ReleaseDynamicPostBlock
        // throws on its !! reads until new media is chosen.
        activity.videoLocalMedia= null

        //释放视频和图片资源
        activity.findViewById<AppCompatImageView>(R.id.iv_video).setImageResource(0)

        target.postDelayed(ReenableClearVideoClickRunnable(target), delayMillis)
    }

}
