/*
 * Binds one merchant per row: a rounded image, the name, the score as both a rating bar and text,
 * the average price per person, the formatted distance, and a flow of tags. The tags come from the
 * adapter's fixed typeList, not from the item, so every row shows the same labels.
 */
package com.cn.caltenor.android.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.utils.distanceUnit
import com.cn.caltenor.base.utils.loadRound
import com.willy.ratingbar.ScaleRatingBar
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import android.view.LayoutInflater

class ClubListAdapter() :
    BaseQuickAdapter<ClubListModel, BaseViewHolder>(R.layout.item_club_list) {

    /**
     * All rows share this list. A change to it shows up in every row the next time that row is
     * bound.
     */
    val typeList = mutableListOf("环境nice", "好评最多")

    override fun convert(holder: BaseViewHolder, item: ClubListModel) {
        holder.getView<ImageView>(R.id.iv_image).loadRound(item.merchantImage, 10)
        holder.setText(R.id.tv_title, item.merchantName)
        holder.getView<ScaleRatingBar>(R.id.RatingBar).setRating(item.merchantScore)
        holder.setText(R.id.tv_raiting, item.merchantScore.toString())
        holder.setText(R.id.tv_price, "￥${item.averagePrice}/人")
        holder.setText(R.id.tv_location, item.distance.distanceUnit())
        val flowLayout = holder.getView<TagFlowLayout>(R.id.flowLayout)
        // A new TagAdapter is made on each bind and replaces whichever one the recycled view held
        // before.
        flowLayout.adapter = object : TagAdapter<String>(
            typeList
        ) {
            override fun getView(parent: FlowLayout, position: Int, model: String): TextView {
                // Inflating with flowLayout as parent but without attaching lets the parent's
                // layout params apply while TagFlowLayout adds the view itself. The cast needs the
                // layout's root to be a TextView.
                val tv = LayoutInflater.from(context)
                    .inflate(R.layout.item_club_list_flow, flowLayout, false) as TextView
                tv.text = model
                return tv
            }
        }
    }

}
