/*
 * Binds each club entry of a recommendation list into an item_recommend_home_list row: it resizes
 * the image view to the model's height, then fills in the image, name, average price and score.
 * LoadMoreModule lets the list append more pages.
 */
package com.cn.caltenor.android.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.utils.loadImage
import com.willy.ratingbar.ScaleRatingBar

class RecommendHomeClubListAdapter : BaseQuickAdapter<ClubListModel, BaseViewHolder>(R.layout.item_recommend_home_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ClubListModel) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val layoutParams = ivAvatar.layoutParams
        // The height is set for each item before the image loads, so rows can differ in height.
        layoutParams.height = item.merchantImageHeight
        ivAvatar.layoutParams = layoutParams
        ivAvatar.loadImage(item.merchantImage)
        holder.setText(R.id.tv_title, item.merchantName)
        holder.setText(R.id.tv_source, "人均 ￥" + item.averagePrice)
        holder.getView<ScaleRatingBar>(R.id.rb_score).rating = item.merchantScore
    }
}
