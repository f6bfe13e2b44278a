/*
 * Binds each topic's name to its row and highlights the row whose adapter position equals the
 * fragment's topicPos, giving it the orange border and text colour while all other rows get the
 * grey ones. topicPos is read only when a row is bound, so after it changes, the old and new rows
 * must be rebound for the highlight to move.
 */
package com.cn.caltenor.android.community

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.PostTopicListModel

class TopicAdapter(
    private val fragment: CommunitySquareHomeFragment
) :
    BaseQuickAdapter<PostTopicListModel, BaseViewHolder>(R.layout.item_community_square_topic) {

    override fun convert(helper: BaseViewHolder, data: PostTopicListModel) {
        helper.setText(io.rong.imkit.R.id.tv_title, data.topicName)
        helper.setBackgroundResource(
            io.rong.imkit.R.id.tv_title, if (fragment.topicPos == helper.absoluteAdapterPosition)
                R.drawable.bg_round_border_f57a22_100 else R.drawable.bg_round_border_dddddd_100
        )
        helper.setTextColor(
            io.rong.imkit.R.id.tv_title, ColorUtils.getColor(
                if (fragment.topicPos == helper.absoluteAdapterPosition)
                    R.color.c_f57a22 else R.color.c_999999
            )
        )
    }

}
