/*
 * Picks an action by the selected item's text, either blocking or reporting the user; a null or
 * unmatched text does nothing.
 */
package com.cn.caltenor.android.mine

import com.lxj.xpopup.interfaces.OnSelectListener

class MoreDialogSelectListener(private val activity: UserInfoActivity) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        when (text) {
            "拉黑" -> activity.blockUser()
            "举报" -> activity.report()
        }
    }
}
