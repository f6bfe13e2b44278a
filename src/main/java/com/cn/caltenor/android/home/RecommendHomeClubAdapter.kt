/*
 * Binds recommended clubs by item type. Type 0 uses the club card layout, with a rounded image
 * (radius argument 10), the merchant name and the score in a rating bar. Type 1 uses the "more"
 * layout, and convert leaves it unbound. The adapter starts with no data.
 */
package com.cn.caltenor.android.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.utils.loadRound
import com.willy.ratingbar.ScaleRatingBar

class RecommendHomeClubAdapter:BaseMultiItemQuickAdapter<ClubListModel,BaseViewHolder>(null) {
    init {
        addItemType(0,R.layout.item_recommend_home_club)
        addItemType(1,R.layout.item_recommend_home_club_more)
    }

    override fun convert(holder: BaseViewHolder, item: ClubListModel) {
      when(item.itemType){
          0->{
              val clubImg =  holder.getView<ImageView>(R.id.iv_img)
              clubImg.loadRound(item.merchantImage,10)
              holder.setText(R.id.tv_title,item.merchantName)
              val ratingBar = holder.getView<ScaleRatingBar>(R.id.ratingBar)
              ratingBar.rating = item.merchantScore
          }
      }
    }
}
