/*
 * Binds each drawable resource id in the list to the iv_image view of one item_launch_guide page.
 */
package com.cn.caltenor.android

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LaunchGuideAdapter(list: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(
    R.layout.item_launch_guide,
    list
) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv_image, item)
    }
}
