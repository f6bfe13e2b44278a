/*
 * Binds each dynamic post entry to one row of the community list and registers the row's tappable
 * children, so clicks reach the adapter's child-click listener. convert picks the gender badge
 * style, the praise icon from isLike, and one of three media layouts from postType and
 * contentImage. Rows are recycled, so every media branch sets the visibility of all three media
 * views. LoadMoreModule adds paged loading to the list.
 */
package com.cn.caltenor.android.community

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.DynamicListChildModel
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.view.ImageListView

class DynamicListAdapter : BaseQuickAdapter<DynamicListChildModel, BaseViewHolder>(R.layout.item_community_dynamic_list), LoadMoreModule {
    init {
        // Only views listed here report taps through the adapter's child-click callback; a new
        // clickable view must be added here too.
        addChildClickViewIds(R.id.riv_avatar, R.id.tv_userName, R.id.ll_comment, R.id.tv_praise, R.id.tv_comment, R.id.tv_operation, R.id.iv_post11, R.id.iv_share)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicListChildModel) {
        holder.getView<ImageView>(R.id.riv_avatar).loadCircle(item.avatar)
        holder.setText(R.id.tv_userName, item.userName)
        holder.getView<TextView>(R.id.tv_age).also {
            // Sex 0 picks the blue colour, background and man icon; any other value, null-free,
            // picks the other set, so all three lines must agree on that test.
            it.setTextColor(ColorUtils.getColor(if (item.sex == 0) R.color.c_02aef9 else R.color.c_f77c7b))
            it.setBackgroundResource(if (item.sex == 0) R.drawable.bg_round_e6f8ff_100 else R.drawable.bg_round_fff6e8_100)
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(if (item.sex == 0) R.mipmap.ic_man else R.mipmap.ic_woman, 0, 0, 0)

            it.text = item.age.toString()
        }

        holder.getView<TextView>(R.id.tv_praise).also {
            // The selected state drives the icon on the next line, so it must be set first.
            it.isSelected = item.isLike == 1
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(if (it.isSelected) R.mipmap.ic_praise_1 else R.mipmap.ic_praise_0, 0, 0, 0)
            it.text = item.likeCount.toString()
        }

        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_comment, item.commentCount.toString())
        holder.setText(R.id.tv_scan, item.viewCount.toString())
        holder.setText(R.id.tv_location, item.location)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_curTopic, item.topicName)
        // Only a non-null topic name changes visibility here: an empty string hides the topic view
        // and a non-empty one shows it.
        item.topicName?.let { holder.setGone(R.id.tv_curTopic, it.isEmpty()) }

        // postType 1 shows a single cover; otherwise a non-empty contentImage shows the image
        // list, and with neither all media views are hidden.
        if (item.postType == 1) {
            holder.setGone(R.id.iv_post11, false)
            holder.setGone(R.id.iv_post8_right, false)
            holder.setGone(R.id.imageListView, true)

            holder.getView<ImageView>(R.id.iv_post11).also {
                // A zero width or height would make the ratio below divide by zero, so those
                // covers load without a target size.
                if (item.coverWidth != 0 && item.coverHeight != 0) {
                    val width = SizeUtils.dp2px(150f)
                    // Height keeps the cover's aspect ratio, multiplying before the integer
                    // divide; for a 1080x1920 cover and a 450 px width, height is 1920*450/1080 =
                    // 800.
                    val height = item.coverHeight * width / item.coverWidth
                    // An empty coverImage falls back to contentImage as the picture source.
                    it.loadRound(item.coverImage.ifEmpty { item.contentImage }, 5, width, height)
                } else it.loadRound(item.coverImage.ifEmpty { item.contentImage }, 5)
            }
        } else if (item.contentImage.isNotEmpty()) {
            holder.setGone(R.id.iv_post11, true)
            holder.setGone(R.id.iv_post8_right, true)
            holder.setGone(R.id.imageListView, false)

            holder.getView<ImageListView>(R.id.imageListView).also {
                it.setData(item.contentImage)
                // Tapping the image list opens the details screen for this item.
                it.callbackOnClick = {
                    ARouterPath.launchDynamicDetailsActivity(it.context, item)
                }
            }
        } else {
            holder.setGone(R.id.iv_post11, true)
            holder.setGone(R.id.iv_post8_right, true)
            holder.setGone(R.id.imageListView, true)
        }
    }
}
