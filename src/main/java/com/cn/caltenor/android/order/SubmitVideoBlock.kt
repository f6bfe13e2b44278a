/*
 * Fills a video evaluation POST request. It sends the same anonymous, content, goods, merchant and
 * score fields as the text request, plus the video URL, thumbnail URL and cover size from the
 * activity, with postType "1".
 */
package com.cn.caltenor.android.order

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest
import com.willy.ratingbar.ScaleRatingBar

class SubmitVideoBlock(private val activity: CommentOrderActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("anonymousStatus", if (activity.findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected) "1" else "0")
        // An empty field becomes the fixed placeholder; any other text, including whitespace, is
        // sent unchanged.
        request.param("content", if (activity.findViewById<AppCompatEditText>(R.id.et_content).length() == 0) "他没有说些什么~" else activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString())
        request.param("contentImage", activity.videoUrl)
        request.param("coverImage", activity.videoThumbnailUrl)
        // videoLocalMedia must be set before this runs; on null, !! throws inside the block, so
        // the request is never built.
        request.param("coverWidth", activity.videoLocalMedia!!.width)
        request.param("coverHeight", activity.videoLocalMedia!!.height)
        request.param("postType", "1")
        request.param("goodsId", activity.goodsId)
        request.param("merchantId", activity.merchantId)
        request.param("score", activity.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating.toString())
    }
}
