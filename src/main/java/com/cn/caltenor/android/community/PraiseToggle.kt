/*
 * Sends the like request on the IO dispatcher and waits for it, then flips the praise view and the
 * activity's model to match. The view and model change only after await returns; if the request
 * throws, neither is touched. The new state comes from the view's current selection, not from the
 * response.
 */
package com.cn.caltenor.android.community

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class PraiseToggle(private val activity: DynamicDetailsActivity, private val view: View) {
    suspend fun toggle(scope: CoroutineScope) {
        // The given SupervisorJob becomes the parent of this async, so a failure reaches the
        // caller through await instead of cancelling scope.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any?>(
                path = "app/post/likePostMessage",
                tag = null,
                block = DynamicPraiseRequestBlock(activity, view))
        }).await()
        // With no model loaded, the praise view is left unchanged.
        activity.model?.also {
            view.findViewById<AppCompatTextView>(R.id.tv_praise).isSelected = !view.findViewById<AppCompatTextView>(R.id.tv_praise).isSelected
            // Example: an unselected view with likeCount 4 becomes selected, isLike 1, likeCount
            // 5, and shows "5".
            if (view.findViewById<AppCompatTextView>(R.id.tv_praise).isSelected) {
                it.isLike = 1
                it.likeCount = it.likeCount + 1

                view.findViewById<AppCompatTextView>(R.id.tv_praise).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_praise_1, 0, 0, 0)
            } else {
                it.isLike = 0
                it.likeCount = it.likeCount - 1

                view.findViewById<AppCompatTextView>(R.id.tv_praise).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_praise_0, 0, 0, 0)
            }
            view.findViewById<AppCompatTextView>(R.id.tv_praise).text = it.likeCount.toString()
        }
    }
}
