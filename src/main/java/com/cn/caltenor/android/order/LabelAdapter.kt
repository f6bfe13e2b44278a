/*
 * Binds each label string into a list item and picks its background by whether the activity's
 * selectList holds that item's position. Text colour is the same for every item.
 */
package com.cn.caltenor.android.order

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R

class LabelAdapter(list: MutableList<String>, val activity: CommentOrderActivity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_flow_list, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)
        // Selection is keyed by position as a string, not by label text. For example, the third
        // item is highlighted when selectList contains "2". Reordering or inserting labels
        // therefore moves the highlight to different text.
        holder.setBackgroundResource(
            R.id.tv_text, if (activity.selectList.contains(
                    holder.absoluteAdapterPosition.toString()
                )
            ) R.drawable.bg_ffffff_b_222222_r5 else R.drawable.bg_round_f5f5f5_5
        )
        holder.setTextColor(R.id.tv_text, ColorUtils.getColor(R.color.c_222222))
    }

}
