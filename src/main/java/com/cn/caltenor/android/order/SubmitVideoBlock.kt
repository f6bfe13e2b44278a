package com.cn.caltenor.android.order

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest
import com.willy.ratingbar.ScaleRatingBar

/**
 * Fills the video review form. videoLocalMedia must be set before invoke, or the !! cover width
 * and height reads throw.
 */
class SubmitVideoBlock(private val activity: CommentOrderActivity) : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        it.param("anonymousStatus", if (activity.findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected) "1" else "0")
        // Empty input sends fixed placeholder text instead of an empty content.
        it.param("content", if (activity.findViewById<AppCompatEditText>(R.id.et_content).length() == 0) "他没有说些什么~" else activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString())
        it.param("contentImage", activity.videoUrl)
        it.param("coverImage", activity.videoThumbnailUrl)
        it.param("coverWidth", activity.videoLocalMedia!!.width)
        it.param("coverHeight", activity.videoLocalMedia!!.height)
        it.param("postType", "1")
        it.param("goodsId", activity.goodsId)
        it.param("merchantId", activity.merchantId)
        // Rating goes as its string form, e.g. 4.5f becomes "4.5".
        it.param("score", activity.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating.toString())
    }
}
