/*
 * Builds a comma-separated list from the activity's image URLs and posts it with the review text
 * and merchant id, then toasts and finishes the activity once the request returns. If there are no
 * URLs, it shows a toast and sends nothing.
 */
package com.cn.caltenor.android.order

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.submitComment(activity: CommentOrderActivity) {
    val stringBuffer = StringBuilder()
    for (url in activity.imageUrlList) {
        stringBuffer.append(url).append(",")
    }
    // Empty only when the list has no entries; an empty URL still appends a comma, which leaves
    // the buffer non-empty.
    if (stringBuffer.isEmpty()) {
        ToastUtils.showLong("图片上传错误，请重试")
    } else {
        // Drop the trailing separator
        stringBuffer.deleteCharAt(stringBuffer.length - 1)
        Post<Any?>("app/merchant/submitMerchantEvaluation") {
            json(
                "content" to activity.commentContent,
                "merchantUsid" to activity.merchantUsersId,
                "imagePaths" to stringBuffer.toString()
            )
        }.await()
        ToastUtils.showLong("评价成功")
        activity.finish()
    }
}
