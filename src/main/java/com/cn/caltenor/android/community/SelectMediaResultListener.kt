/*
 * Applies the picker's selection to the release screen. In video mode the first item becomes the
 * video, and a first-frame thumbnail is generated and cached if the picker gave none. The rounded
 * preview's height is then sized from the video's aspect ratio. In image mode the picks join the
 * activity's image list, which keeps a trailing placeholder tile with id -1 while it holds fewer
 * than nine entries, and the adapter is refreshed. Cancelling the picker changes nothing.
 */
package com.cn.caltenor.android.community

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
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

internal class SelectMediaResultListener(
    private val activity: ReleaseDynamicActivity
) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result leaves all views and lists untouched.
        if (result.size == 0) return
        (activity.findViewById<ConstraintLayout>(R.id.ll_media)).visibility = View.VISIBLE
        (activity.findViewById<AppCompatImageView>(R.id.iv_add)).visibility = View.GONE
        if (activity.isVideo) {
            // Replaces any earlier video, and extra items in result are ignored.
            activity.videoLocalMedia = result[0]
            activity.videoLocalMedia?.let {
                // Runs only when the picker supplied no thumbnail; the frame also supplies the
                // width and height used for sizing below.
                if (it.videoThumbnailPath.isNullOrEmpty()){
                    val firstFrame = getFirstFrameForVideo(it.realPath)
                    if (firstFrame != null) {
                        it.width = firstFrame.width
                        it.height = firstFrame.height
                        // The cache name is the file name without its extension plus .jpg, so
                        // videos sharing a file name map to the same path.
                        val videoCachePath =
                            getVideoPreviewSavedDirHasSlashCache() + FileHelper.getFileNameWithoutExt(
                                it.fileName
                            ) + ".jpg"
                        // The path is recorded only if saving succeeds; otherwise the preview
                        // below falls back to realPath.
                        ImageUtils.save(firstFrame, videoCachePath, Bitmap.CompressFormat.JPEG)
                            .let { flag ->
                                if (flag) {
                                    it.videoThumbnailPath = videoCachePath
                                }
                            }
                    }
                }
                (activity.findViewById<ImageView>(R.id.iv_video)).loadRound(
                    if (it.videoThumbnailPath.isNullOrEmpty()) it.realPath else it.videoThumbnailPath,
                    5
                )
                (activity.findViewById<AppCompatImageView>(R.id.iv_video)).visibility = View.VISIBLE
                (activity.findViewById<AppCompatImageView>(R.id.iv_video_play)).visibility =
                    View.VISIBLE
                (activity.findViewById<AppCompatImageView>(R.id.iv_clear_video)).visibility =
                    View.VISIBLE
                // Height is 150dp scaled by height/width, computed in integers. For example, 450px
                // at 3x density with a 1080x1920 video gives 450*1920/1080 = 800px. A zero width
                // or height keeps the plain 150dp.
                val height = SizeUtils.dp2px(150.0f)
                // The casts below assume iv_video sits in a ConstraintLayout; other params would
                // throw ClassCastException.
                val layoutParams = (activity.findViewById<AppCompatImageView>(R.id.iv_video)).layoutParams
                if (it.width == 0 || it.height == 0) {
                    (layoutParams as ConstraintLayout.LayoutParams).height =
                        height
                } else {
                    (layoutParams as ConstraintLayout.LayoutParams).height =
                        (height * it.height / it.width)
                }
                (activity.findViewById<AppCompatImageView>(R.id.iv_video)).layoutParams = layoutParams
            }
        } else {
            activity.findViewById<RecyclerView>(R.id.recycler_view_image).visibility = View.VISIBLE
            //选完图片返回时去除标记的-1 item（后面会补回去）
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                activity.imagePathList.removeIf {
                    it.id == -1L
                }
            } else {
                // Iterates backwards so that removeAt does not shift indexes still to be checked.
                for (i in activity.imagePathList.size - 1 downTo 0) {
                    if (activity.imagePathList[i].id == -1L) {
                        activity.imagePathList.removeAt(i)
                    }
                }
            }
            // New picks go after the existing images, in picker order.
            activity.imagePathList.addAll(result)
            //重新把-1 item补上
            if (activity.imagePathList.size < 9) {
                // For example, 8 images get a placeholder (9 tiles), while 9 or more get none.
                val addTile = LocalMedia()
                addTile.id = -1
                activity.imagePathList.add(addTile)
            }
            // The adapter receives the list only after the placeholder is settled, and setHeight
            // is called afterwards.
            activity.imageAdapter.setList(activity.imagePathList)
            activity.setHeight()
        }
    }

    override fun onCancel() {

    }

}
