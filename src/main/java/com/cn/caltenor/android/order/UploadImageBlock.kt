/*
 * Fills an image evaluation POST request with the view-derived anonymous flag, content and score,
 * plus the goods and merchant IDs. contentImage comes from the shared builder, and postType is "0"
 * with empty cover fields.
 */
package com.cn.caltenor.android.order

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest
import com.willy.ratingbar.ScaleRatingBar

class UploadImageBlock(private val activity: CommentOrderActivity, private val contentImage: StringBuilder) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("anonymousStatus", if (activity.findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected) "1" else "0")
        request.param("content", if (activity.findViewById<AppCompatEditText>(R.id.et_content).length() == 0) "他没有说些什么~" else activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString())
        // The builder is read when the block runs, so only images appended before then are sent.
        request.param("contentImage", contentImage.toString())
        request.param("postType", "0")
        request.param("coverImage", "")
        request.param("coverWidth", "0")
        request.param("coverHeight", "0")
        request.param("goodsId", activity.goodsId)
        request.param("merchantId", activity.merchantId)
        request.param("score", activity.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating.toString())
    }
}
