/*
 * Shows a partial-shadow popup listing a fixed set of district names and highlights the row whose
 * index equals dPos. Tapping a row passes that row's string and index to callback, then closes the
 * popup. dPos is read each time a row is bound, so it must be set before the list is shown.
 * callback is read only when a row is tapped.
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

class AddressDialog(context: Context) : PartShadowPopupView(context) {

    /**
     * Receives the tapped list string and its index. The default ignores both.
     */
    var callback: (String, Int) -> Unit = { _, _ -> }
    /**
     * Index of the highlighted row. A value outside 0 to 12 highlights no row.
     */
    var dPos = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_address
    }

    override fun onCreate() {
        super.onCreate()
        val datas = mutableListOf(
            "全沈阳", "和平", "沈河", "铁西", "浑南", "大东", "皇姑", "于洪", "沈北新", "苏家屯", "辽中", "新民市",
            "法库县"
        )

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val addressAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address_list, datas) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // The title view id comes from io.rong.imkit's R, so item_address_list must
                // contain a view with that id.
                val titleTv = holder.getView<TextView>(io.rong.imkit.R.id.tv_title)
                // The first entry is labelled with the plain city name
                titleTv.text = if (holder.absoluteAdapterPosition == 0) "沈阳" else item
                // Both branches set the text colour, weight and background because recycled
                // holders keep the previous row's styling.
                if (dPos == holder.absoluteAdapterPosition) {
                    titleTv.setTextColor(ColorUtils.getColor(R.color.c_222222))
                    titleTv.paint.isFakeBoldText = true
                    titleTv.setBackgroundColor(ColorUtils.getColor(R.color.c_f5f5f5))
                } else {
                    titleTv.setTextColor(ColorUtils.getColor(R.color.c_666666))
                    titleTv.paint.isFakeBoldText = false
                    titleTv.setBackgroundColor(ColorUtils.getColor(R.color.white))
                }
            }
        }

        addressAdapter.setOnItemClickListener { _, _, position ->
            callback.invoke(addressAdapter.getItem(position), position)
            dismiss()
        }

        recyclerView.adapter = addressAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
    }
}
