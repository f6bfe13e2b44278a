/*
 * Shows the merchant's income history as a list of date groups, each holding its own nested list
 * of income entries. init builds the adapters first and then requests the data, because getData
 * fills listAdapter. The request posts the current merchant id to "app/merchant/income" and
 * replaces the whole list with the result.
 */
package com.cn.caltenor.android.merchant

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.IncomeListModel
import com.cn.caltenor.base.entity.IncomeModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife

/**
 * @description 收入明细
 **/
class IncomeDetailFragment : BaseFragment() {
    companion object {
        fun newInstance(): IncomeDetailFragment {
            return IncomeDetailFragment()
        }
    }

    /**
     * Outer adapter with one row per IncomeModel date group; it is created in initAdapter before
     * getData can use it.
     */
    private lateinit var listAdapter: BaseQuickAdapter<IncomeModel, BaseViewHolder>

    override fun getContentViewId(): Int = R.layout.fragment_income_detail

    override fun init() {
        initAdapter()
        getData()
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<IncomeModel, BaseViewHolder>(R.layout.item_income_detail) {
            // Each bind builds a new inner adapter over a copy of that group's incomes, so inner
            // rows always match the bound item.
            override fun convert(holder: BaseViewHolder, item: IncomeModel) {
                holder.setText(R.id.tv_date, item.date)

                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    adapter = object : BaseQuickAdapter<IncomeListModel, BaseViewHolder>(
                            R.layout.item_income_detail_list,
                            item.incomes.toMutableList()
                    ) {
                        override fun convert(holder: BaseViewHolder, item: IncomeListModel) {
                            holder.getView<ImageView>(R.id.iv).loadRound(item.goodsImage, 5)
                            // createTime is parsed to milliseconds and reformatted to time of day
                            // only, so "2023-05-01 14:05:09" shows as 14:05:09; the date comes
                            // from the group header.
                            holder.setText(R.id.tv_name, TimeUtils.millis2String(TimeUtils.string2Millis(item.createTime), "HH:mm:ss"))
                            // Income is shown with a "+ " prefix, so 12.5 appears as "+ 12.5".
                            holder.setText(R.id.tv_amount, "+ ${item.income}")
                        }
                    }
                    layoutManager = LinearLayoutManager(mActivity)
                    setHasFixedSize(true)
                    // Nested scrolling is turned off so the inner list scrolls with the outer
                    // list.
                    isNestedScrollingEnabled = false
                }
            }

        }
        // requireView throws if the fragment view does not exist yet, so this must run after the
        // view is created.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }
    }


    private fun getData() {
        scopeNetLife {
            // scopeNetLife ties the request to the fragment lifecycle; a missing user model sends
            // a null merchantId.
            val list = Post<MutableList<IncomeModel>?>("app/merchant/income") {
                param("merchantId", userModel?.merchantId)
            }.await()
            // A null response leaves the current rows unchanged; an empty list clears them.
            list?.let { mList ->
                listAdapter.setList(mList)
            }
        }
    }
}
