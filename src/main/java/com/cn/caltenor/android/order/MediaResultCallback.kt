/*
 * Receives the picker's chosen media and updates CommentOrderActivity. The activity's isVideo
 * flag, set before selection, decides the branch. For a video, it keeps the first item, creates a
 * cached JPEG thumbnail from the first frame when the picker gave none, and sizes the preview by
 * the frame's aspect ratio. For images, it appends the results to imagePathList, where a
 * LocalMedia with id -1 stands for the trailing add-more cell. That cell is removed before merging
 * and added back afterwards, and then the grid adapter is refreshed.
 */
package com.cn.caltenor.android.order

import android.graphics.Bitmap
import android.os.Build
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.utils.FileHelper
import com.cn.caltenor.base.utils.getFirstFrameForVideo
import com.cn.caltenor.base.utils.getVideoPreviewSavedDirHasSlashCache
import com.cn.caltenor.base.utils.loadRound
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class MediaResultCallback(val activity: CommentOrderActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result returns before any view changes, so the add button stays visible.
        if (result.size == 0) return
        activity.findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.VISIBLE
        activity.findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.GONE
        if (activity.isVideo) {
            // Only the first selected item is kept, and any other items are ignored.
            activity.videoLocalMedia = result[0]
            activity.videoLocalMedia?.let { media ->
                if (media.videoThumbnailPath.isNullOrEmpty()) {
                    val bitmap = getFirstFrameForVideo(media.realPath)
                    bitmap?.also { frame ->
                        media.width = frame.width
                        media.height = frame.height
                        val filePathCache = getVideoPreviewSavedDirHasSlashCache()
                        val fileNameFirst = FileHelper.getFileNameWithoutExt(media.fileName)
                        // The thumbnail path is the cache directory string followed by the file's
                        // base name and ".jpg". For example, clip.mp4 gives a path ending in
                        // "clip.jpg".
                        val path = "$filePathCache${fileNameFirst}.jpg"

                        // If saving fails, videoThumbnailPath stays empty and the preview below
                        // loads the video's real path instead.
                        if (ImageUtils.save(frame, path, Bitmap.CompressFormat.JPEG)) {
                            media.videoThumbnailPath = path
                        }
                    }
                }
            }

            activity.videoLocalMedia?.let {
                activity.findViewById<AppCompatImageView>(R.id.iv_video)
                    .loadRound(
                        if (it.videoThumbnailPath.isNullOrEmpty()) it.realPath else it.videoThumbnailPath,
                        5
                    )
                // 显示视频播放按钮
                activity.findViewById<AppCompatImageView>(R.id.iv_video).visibility = View.VISIBLE
                activity.findViewById<AppCompatImageView>(R.id.iv_video_play).visibility =
                    View.VISIBLE

                // 显示清除视频按钮
                activity.findViewById<AppCompatImageView>(R.id.iv_clear_video).visibility =
                    View.VISIBLE
                val height = SizeUtils.dp2px(150f)
                val params: ConstraintLayout.LayoutParams =
                    activity.findViewById<AppCompatImageView>(R.id.iv_video).layoutParams as ConstraintLayout.LayoutParams
                // The preview is 150dp wide-scaled by the frame's ratio, with integer maths
                // multiplying before dividing. For example, if 150dp is 450px and the frame is
                // 1080x1920, the height is 450*1920/1080 = 800px. A zero width or height keeps the
                // plain 150dp and avoids a division by zero.
                if (it.width == 0 || it.height == 0) {
                    params.height = height
                } else {
                    params.height = height * it.height / it.width
                }
                activity.findViewById<AppCompatImageView>(R.id.iv_video).layoutParams = params
            }
        } else {
            activity.findViewById<RecyclerView>(R.id.recyclerViewImage).visibility = View.VISIBLE
            // Both branches remove every id -1 placeholder before the new results are appended.
            // The pre-N loop walks backwards so that each removal does not shift indexes it has
            // not checked yet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.imagePathList.removeIf {
                    it.id == -1L
                }
            } else {
                var i = activity.imagePathList.size - 1
                while (i >= 0) {
                    if (activity.imagePathList[i].id == -1L) {
                        activity.imagePathList.removeAt(i)
                    }
                    --i
                }
            }
            activity.imagePathList.addAll(result)
            // The add cell returns only while there are fewer than 9 real items. For example, 8
            // images get a ninth add cell, and 9 images get none.
            if (activity.imagePathList.size < 9) {
                activity.imagePathList.add(LocalMedia().apply {
                    this.id = -1
                })
            }
            activity.imageAdapter.setList(activity.imagePathList)
            activity.setHeight()
        }
    }

    /**
     * Cancelling the picker leaves the activity and views unchanged.
     */
    override fun onCancel() {
    }
}
