/*
 * Binds each string in the list to the iv ImageView of item_image, loading it through loadRound
 * with a corner value of 5.
 */
package com.cn.caltenor.android

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.base.utils.loadRound

class ImageAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        loadRound(holder.getView<ImageView>(R.id.iv), item, 5)
    }
}
