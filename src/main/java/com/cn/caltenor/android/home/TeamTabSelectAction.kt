/*
 * Applies a team-category switch: stores the tab index on the activity, resets the show-all toggle
 * to collapsed, and shows at most two teams of that category.
 */
package com.cn.caltenor.android.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R

/**
 * [com.cn.caltenor.android.home.ClubDetailsActivity] 组队分类切换回调，
 * 切换分类时更新组队列表并控制"查看全部组队"按钮的显隐。
 */
internal class TeamTabSelectAction(
    private val activity: ClubDetailsActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.teamTitlePos = index
        activity.findViewById<AppCompatTextView>(R.id.tv_all_team).isSelected = false
        // A null team list counts as zero, taking the short branch.
        val size = activity.allTeamList[activity.teamTitlePos].itemVos?.size ?: 0
        // Example: five teams shows the first two with the expand button visible; two or fewer
        // shows all of them and hides the button.
        if (size > 2) {
            activity.clubDetailsTeamAdapter.setNewInstance(
                activity.allTeamList[activity.teamTitlePos].itemVos?.subList(0, 2)?.toMutableList()
            )
            activity.findViewById<AppCompatTextView>(R.id.tv_all_team).let {
                it.visibility = View.VISIBLE
                it.text = "查看全部组队"
            }
        } else {
            activity.clubDetailsTeamAdapter.setNewInstance(
                activity.allTeamList[activity.teamTitlePos].itemVos?.toMutableList()
            )
            activity.findViewById<AppCompatTextView>(R.id.tv_all_team).let {
                it.visibility = View.GONE
            }
        }
    }
}
