/*
 * Fills a publish request with the text from et_content and the category and topic ids at the
 * activity's selected positions, and sends empty image and cover fields.
 */
package com.cn.caltenor.android.community

import androidx.appcompat.widget.AppCompatEditText
import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest

internal class PublishPostParams(
    private val activity: ReleaseDynamicActivity,
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.apply {
            // typePos and labelPos must be valid indexes into typeList and labelList, or this
            // throws.
            param("categoryId", activity.typeList[activity.typePos].id)
            param("content", activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString())
            param("contentImage", "")
            param("postType", "0")
            param("coverImage", "")
            param("coverWidth", "0")
            param("coverHeight", "0")
            param(
                "topicId",
                activity.labelList[activity.labelPos].id
            )
        }
    }
}
