/*
 * Binds team offers: the price per person, member avatars in a HeadLayout, whether the team is
 * full, the time window, the member count and the rules. Taps on tv_share reach the adapter's
 * child-click listener. Avatar taps go to headClickCallback with the row position and the avatar
 * index.
 */
package com.cn.caltenor.android.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.ClubGoodsChildModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.setText
import com.cn.caltenor.base.view.HeadLayout

class ClubDetailsTeamAdapter :
    BaseQuickAdapter<ClubGoodsChildModel, BaseViewHolder>(R.layout.item_club_details_team) {

    /**
     * The default does nothing, so avatar taps are ignored until a caller assigns this.
     */
    var headClickCallback: (pos: Int, userPos: Int) -> Unit = { _, _ -> }

    init {
        // Registering the id makes share taps go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_share)
    }

    override fun convert(holder: BaseViewHolder, item: ClubGoodsChildModel) {
        holder.getView<TextView>(R.id.tv_price).setText(
            "￥${item.price}/人",
            TextProcessingModel(item.price.toString(), 20, isBold = true))

        holder.getView<HeadLayout>(R.id.headLayout).also { layout ->
            layout.setData(item.users)
            // absoluteAdapterPosition is read at tap time, not at bind time, so the reported row
            // matches the holder's position when tapped.
            layout.callback = { pos ->
                headClickCallback(holder.absoluteAdapterPosition, pos)
            }
        }

        // Falls back from currentTeamSize to the users count to 0. For example, a null
        // currentTeamSize with 3 users gives 3.
        val teamSize =
            item.currentTeamSize ?: item.users?.size ?: 0

        // The team counts as full only when maxTeamSize equals teamSize. At 5/5 it uses bg 0 and
        // shows tv_full; at 4/5 it uses bg 1 and hides tv_full.
        holder.setBackgroundResource(
            R.id.iv_background,
            if (item.maxTeamSize == teamSize) R.mipmap.ic_club_project_0_bg else R.mipmap.ic_club_project_1_bg
        )
        holder.setGone(R.id.tv_full, item.maxTeamSize != teamSize)

        holder.setText(R.id.tv_reserve, item.teamStartTime + '-' + item.teamEndTime)
        // Shows the count as, for example, "3/5".
        holder.setText(R.id.tv_content, teamSize.toString() + '/' + item.maxTeamSize.toString())
        holder.setText(R.id.tv_rule, item.teamIntro)
    }
}
