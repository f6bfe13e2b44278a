/*
 * Binds each withdrawal record to one row, showing its creation time as hours, minutes and
 * seconds, its amount after a minus sign, and a status label. Statuses 1 and 2 hide the tip icon
 * and clear the status text's drawable, while every other status shows the tip icon, switches to
 * the c_f33a33 color and puts ic_tip at the end of the status text.
 */
package com.cn.caltenor.android.merchant

import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.WithdrawalHistoryListModel

class WithdrawalDetailListAdapter(
    list: MutableList<WithdrawalHistoryListModel>?
) : BaseQuickAdapter<WithdrawalHistoryListModel, BaseViewHolder>(R.layout.item_withdrawal_detail_list, list) {

    override fun convert(
        holder: BaseViewHolder,
        item: WithdrawalHistoryListModel
    ) {
        // createTime is parsed to millis and formatted again with only the time pattern, so the
        // date is dropped; the outer list in WithdrawalDetailsFragment shows the date for each
        // group.
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(TimeUtils.string2Millis(item.createTime), "HH:mm:ss")
        )
            .setText(R.id.tv_amount, "- ${item.amount}")
        val amountStatusTv = holder.getView<AppCompatTextView>(R.id.tv_amount_status)
        // Every branch sets the icon visibility, color, drawable and text, because holders are
        // reused: a row that showed a failed record would otherwise keep its icon and color.
        when (item.status) {
            1 -> {
                holder.setGone(R.id.iv_tip, true)
                amountStatusTv.setTextColor(ColorUtils.getColor(R.color.c_222222))
                amountStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                amountStatusTv.text = "提现中"
            }
            2 -> {
                holder.setGone(R.id.iv_tip, true)
                amountStatusTv.setTextColor(ColorUtils.getColor(R.color.c_222222))
                amountStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                amountStatusTv.text = "提现成功"
            }
            else -> {
                holder.setGone(R.id.iv_tip, false)
                amountStatusTv.setTextColor(ColorUtils.getColor(R.color.c_f33a33))
                amountStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_tip, 0)
                amountStatusTv.text = "提现失败"
            }
        }
    }
}
