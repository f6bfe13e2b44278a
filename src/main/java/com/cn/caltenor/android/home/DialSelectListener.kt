/*
 * Selection callback that hands the chosen item's text straight to the dialer as the phone number;
 * the position is ignored.
 */
package com.cn.caltenor.android.home

import com.blankj.utilcode.util.PhoneUtils
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * [com.cn.caltenor.android.home.ClubDetailsActivity.initListener] 中电话选项选择回调，
 * 点击电话号码后拨号。
 */
internal object DialSelectListener : OnSelectListener {
    override fun onSelect(position: Int, text: String) {
        PhoneUtils.dial(text)
    }
}
