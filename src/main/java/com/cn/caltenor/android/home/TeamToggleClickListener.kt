/*
 * Click handler that switches the selected category's team list between its first two teams and
 * all teams, keeping tv_all_team's selected flag as the expanded state and its arrow and label in
 * step.
 */
package com.cn.caltenor.android.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R

/**
 * [com.cn.caltenor.android.home.ClubDetailsActivity.initListener] 中"查看全部组队"按钮点击监听，
 * 展开/收起组队列表。
 * @param targetView 需要防抖的目标视图
 * @param delayMillis 防抖间隔（毫秒）
 * @param activity 引用外部类 [ClubDetailsActivity]
 */
class TeamToggleClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        targetView.isClickable = false
        // Selected means currently expanded, so this branch collapses back to the first two items.
        if (activity.findViewById<AppCompatTextView>(R.id.tv_all_team).isSelected) {
            activity.findViewById<AppCompatTextView>(R.id.tv_all_team).isSelected = false
            // subList(0, 2) needs at least two teams, which holds when the button was made visible
            // by TeamTabSelectAction for more than two.
            activity.clubDetailsTeamAdapter.setNewInstance(
                activity.allTeamList[activity.teamTitlePos].itemVos?.subList(0, 2)?.toMutableList()
            )
            activity.findViewById<AppCompatTextView>(R.id.tv_all_team).let {
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_arrow_8, 0
                )
                it.text = "查看全部组队"
            }
        } else {
            // Marks the list as expanded first, so the next click takes the collapse branch.
            activity.findViewById<AppCompatTextView>(R.id.tv_all_team).isSelected = true
            activity.clubDetailsTeamAdapter.setNewInstance(activity.allTeamList[activity.teamTitlePos].itemVos?.toMutableList())
            activity.findViewById<AppCompatTextView>(R.id.tv_all_team).let {
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_arrow_9, 0
                )
                it.text = "收起"
            }
        }
        targetView.postDelayed({ targetView.isClickable = true }, delayMillis)
    }
}
