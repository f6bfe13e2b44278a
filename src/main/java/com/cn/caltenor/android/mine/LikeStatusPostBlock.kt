/*
 * Fills a request body with the current like state and the target user id of the activity.
 */
package com.cn.caltenor.android.mine

import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest

class LikeStatusPostBlock(private val activity: UserInfoActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The tv_like view is read when the request is built: selected sends "1", unselected sends
        // "0".
        request.param("status", if (activity.findViewById<AppCompatTextView>(R.id.tv_like).isSelected) "1" else "0")
        request.param("targetId", activity.userId)
    }
}
