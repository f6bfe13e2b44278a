/*
 * Stores the thumbnail URL on the activity and publishes the post on an IO thread under a dialog
 * scope. On success it posts RELEASE_DYNAMIC, shows a toast and finishes the activity.
 */
package com.cn.caltenor.android.community

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.interfaces.NetDeferred
import com.drake.net.utils.scopeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class VideoThumbnailCallback(
    private val activity: ReleaseDynamicActivity,
    private val code: Int,
) : Function2<Int, String, Unit> {
    override fun invoke(resultCode: Int, filePath: String) {
        activity.videoThumbnailUrl =
            if (code != 0) "" else filePath
        activity.scopeDialog {
            NetDeferred<Any?>(async(Dispatchers.IO + SupervisorJob()) {
                postPublishRequest(
                    "app/post/publishPostMessage",
                    block = ReleaseDynamicPostBlock(activity)
                )
            }).await()
            BusUtils.post("RELEASE_DYNAMIC")
            ToastUtils.showLong("发布成功")
            activity.finish()
        }
    }

}
