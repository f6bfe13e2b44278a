/*
 * Binds category labels, giving the row whose adapter position equals the fragment's labelPos the
 * selected drawable and white text, and every other row the alternate drawable and c_999999 text.
 */
package com.cn.caltenor.android.community

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.CategoryListModel

internal class LabelAdapter(
    private val fragment: CommunitySquareHomeFragment,
) : BaseQuickAdapter<CategoryListModel, BaseViewHolder>(R.layout.item_community_square_label) {
    override fun convert(holder: BaseViewHolder, item: CategoryListModel) {
        holder.setText(R.id.tv_title, item.categoryName)
        // Selection is read from the fragment at bind time, so after labelPos changes, the
        // affected rows must be rebound before their highlighting updates.
        holder.setBackgroundResource(R.id.tv_title, if (fragment.labelPos == holder.absoluteAdapterPosition) R.drawable.bg_round_478bff_5 else R.drawable.bg_round_f5f5f5_5)
        holder.setTextColor(R.id.tv_title, ColorUtils.getColor(if (fragment.labelPos == holder.absoluteAdapterPosition) R.color.white else R.color.c_999999))
    }
}
