/*
 * Shows a bottom list of fixed report reasons for one post. Choosing a reason posts that reason
 * text and the post id to the accusation endpoint.
 */
package com.cn.caltenor.android.community

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup

internal class ReportOptionAction(private val activity: FragmentActivity, private val id: String) : () -> Unit {
    override fun invoke() {
        val reasons = arrayOf("辱骂", "政治谣言", "欺诈骗钱", "恐怖血腥", "色情骚扰", "违法违禁品")

        // Destroyed on dismiss, so each invocation builds a fresh popup.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asBottomList("举报选项", reasons, null, -1, true, { _, text ->
                activity.scopeDialog {
                    Post<Any>("app/post/accusationPostMessage") {
                        param("content", text)
                        param("postMessageId", id)
                    }.await()
                    ToastUtils.showLong("举报成功")
                }
            }, R.layout.layout_recycler_view_dialog, R.layout.item_recycler_view_tel)
            .show()
    }
}
