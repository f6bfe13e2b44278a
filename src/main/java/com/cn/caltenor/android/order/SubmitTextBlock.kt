/*
 * Fills a text-only evaluation POST request, reading the anonymous toggle, the comment text and
 * the rating bar from the activity's views when it is invoked. It sends empty image and cover
 * fields with postType "0".
 */
package com.cn.caltenor.android.order

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest
import com.willy.ratingbar.ScaleRatingBar

class SubmitTextBlock(private val activity: CommentOrderActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // A selected toggle sends "1"; any other state sends "0".
        request.param("anonymousStatus", if (activity.findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected) "1" else "0")
        // The placeholder replaces the text only when its length is zero, so whitespace such as "
        // " is sent as typed.
        request.param("content", if (activity.findViewById<AppCompatEditText>(R.id.et_content).length() == 0) "他没有说些什么~" else activity.findViewById<AppCompatEditText>(R.id.et_content).text.toString())
        request.param("contentImage", "")
        request.param("postType", "0")
        request.param("coverImage", "")
        request.param("coverWidth", "0")
        request.param("coverHeight", "0")
        request.param("goodsId", activity.goodsId)
        request.param("merchantId", activity.merchantId)
        // The float rating becomes text, so 4.5 is sent as "4.5".
        request.param("score", activity.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating.toString())
    }
}
