/*
 * Sets the activity's video flag when the picked text matches the video option, then starts media
 * selection.
 */
package com.cn.caltenor.android.order

import com.lxj.xpopup.interfaces.OnSelectListener

class ChooseMediaTypeListener(val activity: CommentOrderActivity) :
    OnSelectListener {

    override fun onSelect(position: Int, text: String) {
        activity.isVideo = text == "视频"
        activity.selectMedia()
    }

}
