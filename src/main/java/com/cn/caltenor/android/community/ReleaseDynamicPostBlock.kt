/*
 * Fills the release request's form with the category id from typeList and the topic id from
 * labelList at the selected positions, the typed content, the uploaded video and cover URLs, the
 * video's width and height, and postType 1. videoLocalMedia must be set and both positions must be
 * in range, or invoke throws.
 */
package com.cn.caltenor.android.community

import androidx.appcompat.widget.AppCompatEditText
import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest

//block中引入一个参数activity
class ReleaseDynamicPostBlock(private val activity: ReleaseDynamicActivity
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.param("categoryId",  activity.typeList[activity.typePos].id)
        request.param("content", activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString())
        request.param("contentImage", activity.videoUrl)
        request.param("coverImage", activity.videoThumbnailUrl)
        request.param("coverWidth", activity.videoLocalMedia!!.width)
        request.param("coverHeight", activity.videoLocalMedia!!.height)
        request.param("postType", "1")
        request.param("topicId", activity.labelList[activity.labelPos].id)
    }
}
