/*
 * Binds one goods item per row: the price with a styled numeric part, a rounded image, the old
 * price, the title, monthly sales, the discount and a reservation label.
 */
package com.cn.caltenor.android.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.ClubGoodsChildModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.setHorizontalLine
import com.cn.caltenor.base.utils.setText

class ClubDetailsGoodsAdapter() :
    BaseQuickAdapter<ClubGoodsChildModel, BaseViewHolder>(R.layout.item_club_details_goods) {

    override fun convert(holder: BaseViewHolder, item: ClubGoodsChildModel) {
        // The price string and the values 20 and bold are passed to the project's setText
        // extension along with the full "￥" text.
        holder.getView<TextView>(R.id.tv_price).setText(
            "￥${item.price}",
            TextProcessingModel(item.price.toString(), 20, isBold = true))
        holder.getView<ImageView>(R.id.iv_image).loadRound(item.goodsImage, 10)
        // This runs on every bind, so recycled rows get the same styling on the old price.
        holder.getView<TextView>(R.id.tv_oldPrice).setHorizontalLine()
        holder.setText(R.id.tv_oldPrice, "￥${item.originalPrice}")
        holder.setText(R.id.tv_title, item.goodsName)
        holder.setText(R.id.tv_content, "当月消费${item.monthlySales}单")
        holder.setText(R.id.tv_discount, "${item.discount}折")
        // Only needReserve == 1 shows "需要预约". Any other value, 0 included, shows "免预约".
        holder.setText(R.id.tv_reserve, if (item.needReserve == 1) "需要预约" else "免预约")
    }
}
