/*
 * Shows a user's career entries in a list: each TeamHistoryModel row gets its count, category name
 * and icon, and a background chosen from its position, so three drawables take turns down the
 * list.
 */
package com.cn.caltenor.android.mine

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.TeamHistoryModel
import com.cn.caltenor.base.utils.loadImage

class UserInfoCareerAdapter :
    BaseQuickAdapter<TeamHistoryModel, BaseViewHolder>(R.layout.item_user_info_career_list, null) {
    /**
     * Runs for every row that is bound, whether new or recycled; each when branch sets a
     * background, so a reused view never keeps the previous row's drawable.
     */
    override fun convert(holder: BaseViewHolder, model: TeamHistoryModel) {

        holder.setText(R.id.tv_cnt_2, model.count)
        holder.setText(R.id.tv_title, model.categoryName)
        holder.getView<ImageView>(R.id.iv_icon).loadImage(model.icon)
        // Backgrounds repeat every three rows: 0, 3, 6 use the first drawable, 1, 4, 7 the second,
        // the rest the third. A position of -1 gives -1 % 3 = -1 and takes the third.
        when (holder.absoluteAdapterPosition % 3) {
            0 -> holder.getView<View>(R.id.view_bg_2).setBackgroundResource(R.drawable.bg_478bff_b_222222_r_10)
            1 -> holder.getView<View>(R.id.view_bg_2).setBackgroundResource(R.drawable.bg_6667ff_b_222222_r_10)
            else -> holder.getView<View>(R.id.view_bg_2).setBackgroundResource(R.drawable.bg_7f66ff_b_222222_r_10)
        }


    }
}
