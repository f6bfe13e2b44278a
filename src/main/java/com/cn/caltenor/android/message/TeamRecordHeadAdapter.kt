/*
 * Binds each TeamRecordUserModel to the item_team_record_head_list layout and shows only its
 * avatar, loaded as a circle into msgImage; the adapter reads no other field of the model.
 */
package com.cn.caltenor.android.message

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.TeamRecordUserModel
import com.cn.caltenor.base.utils.loadCircle

class TeamRecordHeadAdapter : BaseQuickAdapter<TeamRecordUserModel, BaseViewHolder>(R.layout.item_team_record_head_list){
    override fun convert(holder: BaseViewHolder, item: TeamRecordUserModel) {
        holder.getView<ImageView>(R.id.msgImage).loadCircle(item.avatar)
    }
}
