/*
 * Shows withdrawal history as date groups, each with its own nested list drawn by
 * WithdrawalDetailListAdapter. init builds the outer adapter before getData posts the merchant id,
 * so the adapter exists when the response arrives and its data is set. Tapping a nested row with
 * status 3 opens a dialog showing that record's failReason.
 */
package com.cn.caltenor.android.merchant

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.WithdrawalHistoryModel
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife

class WithdrawalDetailsFragment : BaseFragment() {
    /**
     * Assigned only in initAdapter, which init runs before getData; any use before that throws.
     */
    private lateinit var listAdapter: BaseQuickAdapter<WithdrawalHistoryModel, BaseViewHolder>

    companion object {
        fun newInstance(): WithdrawalDetailsFragment {
            return WithdrawalDetailsFragment()
        }
    }

    override fun getContentViewId(): Int = R.layout.fragment_withdrawal_details

    override fun init() {
        initAdapter()
        getData()
    }

    private fun initAdapter() {
        // Starts with no data; getData fills it later through setList.
        listAdapter = object : BaseQuickAdapter<WithdrawalHistoryModel, BaseViewHolder>(R.layout.item_withdrawal_detail) {
            override fun convert(holder: BaseViewHolder, item: WithdrawalHistoryModel) {
                holder.setText(R.id.tv_date, item.date)
                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    // Each bind makes a new nested adapter from the group's withdrawals, so a
                    // reused holder never keeps the rows of the group it showed before.
                    adapter = WithdrawalDetailListAdapter(item.withdrawals.toMutableList()).apply {
                        setOnItemClickListener { adapter, view, position ->
                            val historyItem = getItem(position)
                            // Status 3 is a failed withdrawal; show why it failed
                            if (historyItem.status == 3) {
                                showTipDialog(historyItem.failReason, "", confirmText = "知道了")
                            }
                        }
                    }
                    layoutManager = LinearLayoutManager(mActivity)
                    setHasFixedSize(true)
                    // Lets the outer list handle scrolling instead of the nested one.
                    isNestedScrollingEnabled = false
                }
            }
        }
        // Needs the fragment's view to exist already; view!! throws if it is null.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }
    }

    private fun getData() {
        scopeNetLife {
            val body =
                Post<MutableList<WithdrawalHistoryModel>?>("app/merchant/withdrawal/history") {
                    param("merchantId", userModel?.merchantId)
                }.await()
            // A null body leaves the current list as it is, while an empty list replaces it with
            // no groups.
            body?.let {
                listAdapter.setList(it)
            }
        }
    }
}
