/*
 * Shows a drop-down popup where the user picks a sort type and at most one category, then reports
 * both through callback. The tv_distance and tv_good_evaluation options set dType to 1 or 2 and
 * swap their highlight styles. Category chips come from dCategoryList, and the tapped index is
 * kept in dPos, where -1 means none. onCreate builds the chip adapter before the listeners are
 * attached. The reset and confirm buttons pass (dType, dPos) to callback and then dismiss the
 * popup.
 */
package com.cn.caltenor.android.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.CategoryListModel
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.dialog_collection_screen.view.*

class CollectionScreenDialog(context: Context) :
    PartShadowPopupView(context) {
    // Sort type sent to callback: 1 for tv_distance and 2 for tv_good_evaluation.
    var dType = 1
    // Index into dCategoryList of the chosen chip, or -1 when no chip is chosen.
    var dPos = -1
    // The adapter reads this list in onCreate, so fill it before the popup is first shown.
    var dCategoryList: MutableList<CategoryListModel> = mutableListOf()
    var callback: (type: Int, pos: Int) -> Unit = { _, _ -> }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_collection_screen
    }

    // Listeners come after the adapter because the reset button calls
    // flowLayout.adapter.notifyDataChanged.
    override fun onCreate() {
        super.onCreate()
        initFlowAdapter()
        initListener()
    }

    private fun initListener() {


        // The starting highlight matches the default dType of 1.
        tv_distance.isSelected = true
        tv_distance.setOnClickListener {
            // Clicks on this view stay off for 1000 ms, so a quick double tap runs the handler
            // only once.
            it.isClickable = false
            dType = 1
            tv_distance.isSelected = true
            tv_distance.setBackgroundResource(R.drawable.bg_f5f5f5_b_222222_r5)
            tv_distance.setTextColor(ColorUtils.getColor(R.color.c_222222))
            iv_distance.visibility = View.VISIBLE
            tv_good_evaluation.isSelected = false
            tv_good_evaluation.setBackgroundResource(R.drawable.bg_round_f5f5f5_5)
            tv_good_evaluation.setTextColor(ColorUtils.getColor(R.color.c_999999))
            iv_good_evaluation.visibility = View.GONE
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        tv_good_evaluation.setOnClickListener {
            it.isClickable = false
            dType = 2
            tv_good_evaluation.isSelected = true
            tv_good_evaluation.setBackgroundResource(R.drawable.bg_f5f5f5_b_222222_r5)
            tv_good_evaluation.setTextColor(ColorUtils.getColor(R.color.c_222222))
            iv_good_evaluation.visibility = View.VISIBLE
            tv_distance.isSelected = false
            tv_distance.setBackgroundResource(R.drawable.bg_round_f5f5f5_5)
            tv_distance.setTextColor(ColorUtils.getColor(R.color.c_999999))
            iv_distance.visibility = View.GONE
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        // Restores type 1 and clears the chip, reports (1, -1) and closes the popup.
        bt_reset.setOnClickListener {
            it.isClickable = false
            dType = 1
            tv_distance.isSelected = true
            tv_distance.setBackgroundResource(R.drawable.bg_f5f5f5_b_222222_r5)
            tv_distance.setTextColor(ColorUtils.getColor(R.color.c_222222))
            iv_distance.visibility = View.VISIBLE
            tv_good_evaluation.isSelected = false
            tv_good_evaluation.setBackgroundResource(R.drawable.bg_round_f5f5f5_5)
            tv_good_evaluation.setTextColor(ColorUtils.getColor(R.color.c_999999))
            iv_good_evaluation.visibility = View.GONE
            dPos = -1
            flowLayout.adapter.notifyDataChanged()
            callback(dType,dPos)
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        // Reports the current choices unchanged, for example (2, 3) after picking
        // tv_good_evaluation and the fourth chip.
        bt_confirm.setOnClickListener {
            it.isClickable = false
            callback(dType,dPos)
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }


    private fun initFlowAdapter() {
        flowLayout.setMaxSelectCount(-1)
        flowLayout.adapter = object : TagAdapter<CategoryListModel>(dCategoryList) {
            // Each chip's colour and bold text are drawn from dPos here, so any change to dPos
            // needs notifyDataChanged to show.
            override fun getView(parent: FlowLayout, position: Int, t: CategoryListModel): View {
                val tv = LayoutInflater.from(context).inflate(
                    R.layout.item_search_flow_list,
                    flowLayout, false
                ) as TextView
                tv.text = t.categoryName
                tv.setTextColor(ColorUtils.getColor(
                    if (dPos == position) R.color.c_222222
                    else R.color.c_999999
                ))
                tv.paint.isFakeBoldText = dPos == position
                return tv
            }
        }
        flowLayout.setOnTagClickListener { view, position, parent ->
            dPos = if (dPos == position) -1 else position
            flowLayout.adapter.notifyDataChanged()
            // Returns false from the tag click listener after redrawing the chips.
            false
        }
    }
}
