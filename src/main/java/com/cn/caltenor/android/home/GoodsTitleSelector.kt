/*
 * Reacts to a pager title selection by storing the index on the activity and refilling the goods
 * adapter from that tab's itemVos. Tabs with more than two items show only a two-item preview and
 * reveal tv_all_goods, while shorter tabs show everything and hide it.
 */
package com.cn.caltenor.android.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.ClubGoodsChildModel

internal class GoodsTitleSelector(private val activity: ClubDetailsActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.goodsTitlePos = index
        activity.findViewById<AppCompatTextView>(R.id.tv_all_goods).isSelected = false
        // The index must be valid for allGoodsList, and a null itemVos counts as 0, so it takes
        // the else branch.
        val size = activity.allGoodsList[activity.goodsTitlePos].itemVos?.size ?: 0
        if (size > 2) {
            // For example, with five items subList(0, 2) keeps items 0 and 1, copied into a new
            // mutable list.
            activity.clubDetailsGoodsAdapter.setNewInstance(activity.allGoodsList[activity.goodsTitlePos].itemVos?.subList(0, 2)?.toMutableList())
            activity.findViewById<AppCompatTextView>(R.id.tv_all_goods).visibility = View.VISIBLE
            activity.findViewById<AppCompatTextView>(R.id.tv_all_goods).text = "查看全部内容"
        } else {
            activity.clubDetailsGoodsAdapter.setNewInstance(activity.allGoodsList[activity.goodsTitlePos].itemVos as MutableList<ClubGoodsChildModel>?)
            activity.findViewById<AppCompatTextView>(R.id.tv_all_goods).visibility = View.GONE
        }

    }
}
