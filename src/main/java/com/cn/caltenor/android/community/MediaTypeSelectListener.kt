/*
 * Turns the popup choice into the activity's media kind: only the text 视频 means video and any
 * other text means images, then selection starts.
 */
package com.cn.caltenor.android.community

import com.lxj.xpopup.interfaces.OnSelectListener

internal class MediaTypeSelectListener(
    private val activity: ReleaseDynamicActivity,
    ) : OnSelectListener {
    override fun onSelect(position: Int, text: String) {

        //是否为图片或视频
        activity.isVideo = (text == "视频")

        activity.selectMedia()

    }

}
