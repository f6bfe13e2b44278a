/*
 * Handles clicks on the goods or team tab titles of ClubDetailsActivity. A click selects the
 * matching MagicIndicator page and calls the callback with this index, unless that tab is already
 * the current position. The clicked view is disabled and re-enabled after delayMillis, so rapid
 * repeat taps are dropped.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.android.R
import net.lucode.hackware.magicindicator.MagicIndicator

class DelayedClickListener(private val target:View,
                           private val delayMillis: Long,
                           private val type: String,
                           private val activity: ClubDetailsActivity,
                           private val index: Int,
                           private val callback: (Int) -> Unit) : View.OnClickListener{

    override fun onClick(v: View?) {
        target.isClickable = false

        // For example, type "goods" with goodsTitlePos 1 does nothing at index 1 but acts at index
        // 2. Any type other than "goods" drives the team indicator.
        if(!(type == "goods" && activity.goodsTitlePos == index)
        && !(type == "team" && activity.teamTitlePos == index)){
            if (type == "goods"){
                activity.findViewById<MagicIndicator>(R.id.magicIndicatorGoods).onPageSelected(index)
            }else{
                activity.findViewById<MagicIndicator>(R.id.magicIndicatorTeam).onPageSelected(index)
            }
            callback(index)
        }
        target.postDelayed({ target.isClickable = true}, delayMillis)
    }


}
