/*
 * Stores the thumbnail URL when code is 0 and an empty URL otherwise. In both cases it then starts
 * the video evaluation submit under a dialog scope.
 */
package com.cn.caltenor.android.order

import com.drake.net.utils.scopeDialog

class UploadThumbnailCallback(private val activity: CommentOrderActivity, private val code: Int) : (Int, String) -> Unit {
    override fun invoke(index: Int, url: String) {
        if (code == 0) {
            activity.videoThumbnailUrl = url
        } else {
            activity.videoThumbnailUrl = ""
        }
        // 提交评价
        activity.scopeDialog {
            SubmitVideoCoroutine(activity).run(this)
        }
    }
}
