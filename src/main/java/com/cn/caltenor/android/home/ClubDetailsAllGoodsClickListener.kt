/*
 * Switches the goods list of the category at activity.goodsTitlePos between a short preview and
 * its full item list, using the selected state of tv_all_goods as the expanded flag. Each tap
 * swaps the adapter data, the arrow icon and the label together so they always agree.
 * ClubDetailsAllGoodsClickReset makes the view clickable again after delayMillis.
 */
package com.cn.caltenor.android.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R

/**
 * Single-click handler that expands or collapses the goods list of the selected category.
 */
class ClubDetailsAllGoodsClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        // Selected means the list is currently expanded, so this branch collapses it to the first
        // two items.
        if (activity.findViewById<AppCompatTextView>(R.id.tv_all_goods).isSelected) {
            activity.findViewById<AppCompatTextView>(R.id.tv_all_goods).apply {
                isSelected = false
                activity.clubDetailsGoodsAdapter.setNewInstance(activity.allGoodsList[activity.goodsTitlePos].itemVos?.subList(0,
                    2)?.toMutableList())
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_8, 0)
                text = "查看全部内容"
            }
        } else {
            activity.findViewById<AppCompatTextView>(R.id.tv_all_goods).apply {
                isSelected = true
                // Expanding shows every item, and a null itemVos passes null to setNewInstance.
                activity.clubDetailsGoodsAdapter.setNewInstance(activity.allGoodsList[activity.goodsTitlePos].itemVos?.toMutableList())
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_9, 0)
                text = "收起"
            }
        }

        target.postDelayed(ClubDetailsAllGoodsClickReset(target), delayMillis)
    }
}
