/*
 * A part-shadow popup for choosing a category in two levels: a vertical list of top-level
 * categories, and a tag flow showing the chosen entry's children. Both adapters read shared state:
 * allCategoryList, dialogTypePosition1 (the top-level index) and dialogTypePosition2 (the child
 * index). Callers must fill allCategoryList before the popup is created, because onCreate binds
 * the list and reads allCategoryList[dialogTypePosition1] at once. Picking entry 0 or any tag
 * reports through callback and dismisses; picking another top-level entry only refreshes the tags.
 */
package com.cn.caltenor.android.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.CategoryListModel
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class TypeScreenDialog(context: Context) : PartShadowPopupView(context) {

    /**
     * Receives a label plus both indexes; the default does nothing.
     */
    var callback: (typeName: String, first: Int, second: Int) -> Unit = { _, _, _ -> }
    var dialogTypePosition1: Int = 0
    /**
     * -1 means no child tag is highlighted.
     */
    var dialogTypePosition2: Int = -1
    var allCategoryList: MutableList<CategoryListModel> = arrayListOf()

    override fun onCreate() {
        super.onCreate()
        initAdapter()
        initFlowAdapter()
    }

    private fun initAdapter() {
        val typeAdapter = object :BaseQuickAdapter<CategoryListModel, BaseViewHolder>(R.layout.item_venues_screen_type,allCategoryList){
            override fun convert(holder: BaseViewHolder, category: CategoryListModel) {
                val textView = holder.getView<TextView>(io.rong.imkit.R.id.tv_title)
                textView.text = category.categoryName
                // The selected row gets a white background; the others get color 0, which is
                // transparent.
                textView.setBackgroundColor(if (dialogTypePosition1 == holder.absoluteAdapterPosition)ColorUtils.getColor(R.color.white) else 0)
                textView.setTextColor(ColorUtils.getColor(if (dialogTypePosition1 == holder.absoluteAdapterPosition) R.color.c_222222 else R.color.c_666666))
                textView.paint.isFakeBoldText = dialogTypePosition1 == holder.absoluteAdapterPosition
            }
        }
        typeAdapter.setOnItemClickListener { _, _, position ->
            // The first entry stands for "all categories" and closes the dialog at once
            if (position == 0) {
                dialogTypePosition1 = 0
                dialogTypePosition2 = -1
                callback.invoke("全部", 0, dialogTypePosition2)
                dismiss()
                return@setOnItemClickListener
            }
            // Tapping the already selected entry does nothing, so the tags and child selection
            // stay as they are.
            if (dialogTypePosition1 == position) {
                return@setOnItemClickListener
            } else {
                dialogTypePosition1 = position
                // The child selection resets because the tags about to load belong to a different
                // parent.
                dialogTypePosition2 = -1
                // A full refresh redraws both the old and the new highlighted rows.
                typeAdapter.notifyDataSetChanged()
                initFlowAdapter()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerViewType).apply {
            adapter = typeAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    /**
     * The tag adapter keeps this same list, which is cleared and refilled in place so that
     * notifyDataChanged shows the new children.
     */
    private val typeList = mutableListOf<CategoryListModel>()
    private fun initFlowAdapter() {
        typeList.clear()
        // For example, with dialogTypePosition1 = 2 the tags show allCategoryList[2].children. An
        // out-of-range index throws here.
        typeList.addAll(allCategoryList[dialogTypePosition1].children)
        // The adapter and click listener are created only on the first call; later calls just
        // notify.
        if (findViewById<TagFlowLayout>(R.id.flowLayout).adapter == null) {
            findViewById<TagFlowLayout>(R.id.flowLayout).adapter = object : TagAdapter<CategoryListModel>(typeList) {
                override fun getView(parent: FlowLayout, position: Int, model: CategoryListModel): View {
                    val view = LayoutInflater.from(context)
                        .inflate(
                            R.layout.item_search_flow_list,
                            findViewById<TagFlowLayout>(R.id.flowLayout),
                            false
                        ) as TextView
                    view.text = model.categoryName
                    // Highlighting matches by index alone, so after a top-level switch (child
                    // index -1) no tag is highlighted.
                    view.setTextColor(ColorUtils.getColor(if (position == dialogTypePosition2) R.color.c_222222 else R.color.c_999999))
                    view.paint.isFakeBoldText = position == dialogTypePosition2
                    return view
                }

            }
            findViewById<TagFlowLayout>(R.id.flowLayout).setOnTagClickListener { _, position, _ ->
                dialogTypePosition2 = position
                // For example, tapping the third tag under top-level entry 2 calls callback(name,
                // 2, 2).
                callback.invoke(typeList[position].categoryName, dialogTypePosition1, dialogTypePosition2)
                dismiss()
                // Returning true marks the tag click as consumed.
                true
            }
        } else {
            findViewById<TagFlowLayout>(R.id.flowLayout).adapter.notifyDataChanged()
        }
    }

    /**
     * This layout must contain recyclerViewType and flowLayout, which both init methods look up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_type_screen
    }
}
