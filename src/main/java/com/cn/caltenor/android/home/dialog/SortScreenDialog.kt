/*
 * Shows a fixed list of sort options in a popup, drawing the one equal to sortText in darker bold
 * text. Tapping an option passes its label and its one-based position to callback, then closes the
 * popup. sortText is not changed here, so the caller updates it before the popup shows again.
 */
package com.cn.caltenor.android.home.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * SortScreenDialog
 * 排序弹窗
 */

class SortScreenDialog(context: Context) : PartShadowPopupView(context) {

    /**
     * Matched by exact text against each item to pick the highlighted row; the default is the
     * first option.
     */
    var sortText: String = "智能排序"
    var callback: ((String, Int) -> Unit) = { _, _ -> }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sort_screen
    }


    override fun onCreate() {
        super.onCreate()
        initAdapter()
    }

    private fun initAdapter() {
        val list = mutableListOf<String>().apply {
            add("智能排序")
            add("离我最近")
            add("好评优先")
            add("最新发布")
            add("价格最低")
            add("价格最高")
            add("人气优先")
        }
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sort_screen_dialog, list) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.tv_title).apply {
                    text = item
                    // Both colour and bold are set on every bind, so a recycled row does not keep
                    // an old highlight.
                    setTextColor(ColorUtils.getColor(if (sortText == item) R.color.c_222222 else R.color.c_666666))
                    paint.isFakeBoldText = sortText == item
                }
            }
        }
        // position + 1 makes the index one-based: 1 for the first option, 7 for the last.
        adapter.setOnItemClickListener { adapter, view, position ->
            callback.invoke(adapter.getItem(position) as String, position + 1)
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
    }
}
