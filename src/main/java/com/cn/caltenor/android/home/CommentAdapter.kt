/*
 * Binds each evaluation record to an item_comment_list row: avatar, name, time, score and text. It
 * then picks one of three media layouts. postType 1 shows imageViewBig and imageViewPlay. Other
 * types show imageListView when contentImage is non-empty and hide all media otherwise.
 */
package com.cn.caltenor.android.home

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.EvaluationListModel
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.view.ImageListView
import com.willy.ratingbar.ScaleRatingBar

class CommentAdapter : BaseQuickAdapter<EvaluationListModel, BaseViewHolder>(
    R.layout.item_comment_list, null
) {

    override fun convert(holder: BaseViewHolder, item: EvaluationListModel) {
        holder.getView<ImageView>(R.id.circleImageViewHead)
            .loadCircle(item.avatar)
        holder.setText(R.id.textViewName, item.userName)
        holder.setText(R.id.textViewTime, item.createTime)
        holder.getView<ScaleRatingBar>(R.id.zhzxpingfenRatingBar)
            .rating = item.score.toFloat()
        holder.setText(R.id.textViewContent, item.content)

        if (item.postType == 1) {
            holder.setGone(R.id.imageViewBig, false)
            holder.setGone(R.id.imageViewPlay, false)
            holder.setGone(R.id.imageListView, true)
            val imageView = holder.getView<ImageView>(R.id.imageViewBig)
            // The zero check avoids dividing by zero. The height keeps the cover's aspect ratio at
            // a 150dp width: a 1080x1920 cover at 450px wide gives 1920*450/1080 = 800px, with
            // integer division applied last.
            if(item.coverWidth != 0 && item.coverHeight != 0) {
                val theWidth = SizeUtils.dp2px(150f)
                val theHeight = item.coverHeight * theWidth / item.coverWidth
                // When coverImage is empty, contentImage is used instead.
                imageView.loadRound(
                    item.coverImage.ifEmpty { item.contentImage },
                    5,
                    theWidth,
                    theHeight
                )
            } else {
                imageView.loadRound(
                    item.coverImage.ifEmpty { item.contentImage },5)
            }
        } else {
            // The whole contentImage string goes to ImageListView.setData.
            if (item.contentImage.isNotEmpty()) {
                holder.setGone(R.id.imageViewBig, true)
                holder.setGone(R.id.imageViewPlay, true)
                holder.setGone(R.id.imageListView, false)
                with(holder.getView<ImageListView>(R.id.imageListView)) {
                    setData(item.contentImage)
                }
            } else {
                // Every branch sets all three views because holders are reused, and a previous
                // item's visibility would otherwise carry over.
                holder.setGone(R.id.imageViewBig, true)
                holder.setGone(R.id.imageViewPlay, true)
                holder.setGone(R.id.imageListView, true)
            }
        }
    }

}
