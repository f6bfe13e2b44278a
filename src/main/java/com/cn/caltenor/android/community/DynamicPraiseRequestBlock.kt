/*
 * Fills a praise request for the current dynamic, using the praise view's selected state to choose
 * the status it sends.
 */
package com.cn.caltenor.android.community

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.drake.net.request.BodyRequest

/**
 * Because this class is a function type, an instance can be passed wherever a request-configuring
 * block is expected.
 */
class DynamicPraiseRequestBlock(
    private val activity: DynamicDetailsActivity,
    private val view: View
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {

            param(
                "postMessageId",
                activity.dynamicId
            )
            param("type", "0")
            // The status is the opposite of the current state: an unselected view sends "1" and a
            // selected one sends "0".
            param("status", if (!view.findViewById<AppCompatTextView>(R.id.tv_praise).isSelected) "1" else "0")
        }
    }
}
