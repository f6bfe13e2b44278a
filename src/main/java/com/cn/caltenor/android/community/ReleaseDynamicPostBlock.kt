package com.cn.caltenor.android.community

import androidx.appcompat.widget.AppCompatEditText
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.entity.PostTopicListModel
import com.drake.net.request.BodyRequest

//block中引入一个参数activity
class ReleaseDynamicPostBlock(private val activity: ReleaseDynamicActivity
) : Function1<BodyRequest, Unit> {
    /**
     * Fills the body from activity state; typePos and labelPos must index their lists, and a video
     * must be chosen.
     */
    override fun invoke(it: BodyRequest) {
        it.param("categoryId",  (activity.typeList[activity.typePos] as CategoryListModel).id)
        it.param("content", activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString())
        it.param("contentImage", activity.videoUrl)
        it.param("coverImage", activity.videoThumbnailUrl)
        // Cover size comes from the local video, not the uploaded thumbnail.
        it.param("coverWidth", activity.videoLocalMedia!!.width)
        it.param("coverHeight", activity.videoLocalMedia!!.height)
        it.param("postType", "1")
        it.param("topicId", (activity.labelList[activity.labelPos] as PostTopicListModel).id)
    }
}
