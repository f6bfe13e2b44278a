/*
 * Shows one tab of the user's orders as a searchable list with per-status actions. newInstance
 * stores the tab type in the arguments, onAttach copies it into type, and initData posts it to
 * app/order/list, keeps the reply in orders and calls show, which filters by keyword into the
 * adapter. search only changes keyword, and re-runs show only once the adapter exists, so a search
 * made before setup is applied on the next load. initAdapter binds each row by order status, and
 * initListener routes row and button taps to other screens and ties pull-to-refresh back to
 * initData.
 */
package com.cn.caltenor.android.order

import android.content.Context
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.LazyFragment
import com.cn.caltenor.base.entity.OrderModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.mul
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setText
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import kotlinx.android.synthetic.main.fragment_order_list.*
import android.widget.ImageView
import android.widget.TextView

/**
 * @Description 订单管理
 */
class OrderListFragment : LazyFragment() {

    /**
     * Tab kind sent as the request's type parameter; filled from the arguments in onAttach.
     */
    var type = 0

    private lateinit var listAdapter: BaseQuickAdapter<OrderModel, BaseViewHolder>

    // The orders of this tab as loaded, and the search text that picks the ones shown.
    private var orders: List<OrderModel> = emptyList()
    private var keyword = ""

    companion object {
        fun newInstance(type: Int): OrderListFragment {
            return OrderListFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            // A missing "type" key gives 0 from Bundle.getInt, the same as the field's default.
            type = getInt("type")
        }
    }

    override fun initView() {
        initAdapter()
        initListener()
    }

    override fun initData() {
        scopeNetLife {
            // A null reply leaves orders and the shown list as they were.
            val data = Post<MutableList<OrderModel>?>("app/order/list") {
                param("type", type)
            }.await()
            data?.apply {
                orders = this
                show()
            }
            // finishRefresh is called on both the success and the failure path, so the
            // pull-to-refresh spinner stops after either outcome.
            refreshLayout.finishRefresh()
        }.catch {
            refreshLayout.finishRefresh()
        }
    }

    /** Shows the orders whose club or goods name holds [text]; an empty text shows all. */
    fun search(text: String) {
        keyword = text
        // listAdapter stays uninitialized until initView runs; before that only keyword is stored,
        // and the next show from initData applies it.
        if (::listAdapter.isInitialized) show()
    }

    private fun show() {
        // Matching uses case-sensitive String.contains, and an empty keyword matches every order;
        // for example, keyword "Club" keeps an order from merchant "Lake Club" but not one from
        // "lake club". The adapter gets a filtered copy, so orders stays whole for later searches.
        listAdapter.setNewInstance(orders.filter { it.merchantName.contains(keyword) || it.goodsName.contains(keyword) }.toMutableList())
    }

    /**
     * 适配器
     */
    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<OrderModel, BaseViewHolder>(R.layout.item_order_list) {
            init {
                // Only views registered here raise the child-click listener set in initListener.
                addChildClickViewIds(
                    R.id.tv_title, R.id.tv_comment,
                    R.id.tv_apply_refund, R.id.tv_goto_pay, R.id.tv_goto_use, R.id.tv_buy_again
                )
            }
            override fun convert(holder: BaseViewHolder, item: OrderModel) {
                holder.getView<ImageView>(R.id.iv_img).loadRound(item.goodsImage, 10)
                holder.setText(R.id.tv_title, item.merchantName)
                holder.setText(R.id.tv_goods_name, item.goodsName)
                holder.setText(R.id.tv_num, "数量：${item.buyCount}")
                // Rows are recycled, so each bind first resets the date line's text and color and
                // hides all five action buttons; each status branch below then shows only its own
                // buttons.
                holder.setText(R.id.tv_pay_state, "下单时间 ${item.createTime}")
                holder.setGone(R.id.tv_comment, true)
                holder.setGone(R.id.tv_apply_refund, true)
                holder.setGone(R.id.tv_goto_pay, true)
                holder.setGone(R.id.tv_goto_use, true)
                holder.setGone(R.id.tv_buy_again, true)
                holder.setTextColor(R.id.tv_pay_state, ColorUtils.getColor(R.color.c_666666))
                // Computed once before the branches, so every status shows the same amount,
                // labelled 应付 for statuses 0 and 1 and 实付 for statuses 2 to 4.
                val payment = item.payment.mul("1")
                when(item.orderStatus){
                    //0待付款/1交易关闭/2已退款/3已消费/4退款或售后
                    0 -> {
                        holder.setText(R.id.tv_state_tag, "待付款")
                        holder.setGone(R.id.tv_goto_pay, false)
                        holder.getView<TextView>(R.id.tv_pay).setText("应付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                    }
                    1 -> {
                        holder.setText(R.id.tv_state_tag, "交易关闭")
                        holder.setGone(R.id.tv_buy_again, false)
                        holder.getView<TextView>(R.id.tv_pay).setText("应付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                    }

                    2 -> {
                        holder.setText(R.id.tv_state_tag, "已退款")
                        holder.setGone(R.id.tv_apply_refund, false)
                        holder.setGone(R.id.tv_buy_again, false)
                        holder.getView<TextView>(R.id.tv_pay).setText("实付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                    }
                    3 -> {
                        // Status 3 splits three ways: verified and evaluated shows 已完成, verified
                        // but not evaluated offers tv_comment, and unverified shows 待使用 with
                        // tv_goto_use.
                        if (item.isVerify == 1){
                            if (item.isEvaluate == 1){
                                holder.setText(R.id.tv_state_tag, "已完成")
                                holder.setGone(R.id.tv_buy_again, false)
                                holder.getView<TextView>(R.id.tv_pay).setText("实付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                            }else{
                                holder.setText(R.id.tv_state_tag, "待评价")
                                holder.setGone(R.id.tv_comment, false)
                                holder.setGone(R.id.tv_buy_again, false)
                                holder.getView<TextView>(R.id.tv_pay).setText("实付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                            }
                        }else{
                            holder.setText(R.id.tv_state_tag, "待使用")
                            // Only orderType 1 replaces the order time with the expiry date in
                            // blue; the reset at the top of convert puts the gray color back when
                            // this row is reused.
                            if (item.orderType == 1) {
                                holder.setTextColor(R.id.tv_pay_state, ColorUtils.getColor(R.color.c_478bff))
                                holder.setText(R.id.tv_pay_state, "有效期至 ${item.expireTime}")
                            }
                            holder.setGone(R.id.tv_goto_use, false)
                            holder.getView<TextView>(R.id.tv_pay).setText("实付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                        }
                    }
                    4 -> {
                        holder.setText(R.id.tv_state_tag, "退款/售后")
                        holder.setGone(R.id.tv_apply_refund, false)
                        holder.setGone(R.id.tv_buy_again, false)
                        holder.getView<TextView>(R.id.tv_pay).setText("实付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                    }

                }
            }
        }
        recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }
    }

    /**
     * 监听
     */
    private fun initListener() {
        listAdapter.apply {
            // A row tap opens order details with the whole OrderModel.
            this.setOnItemClickListener { _, _, position ->
                ARouterPath.launchOrderDetailsActivity(mActivity, getItem(position))
            }
            this.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_title -> {
                        ARouterPath.launchClubDetailsActivity(mActivity, getItem(position).merchantId)
                    }
                    R.id.tv_comment -> {
                        ARouterPath.launchCommentOrderActivity(mActivity, getItem(position).merchantId,
                            getItem(position).goodsId, getItem(position).merchantName)
                    }
                    // Pay and use open the same details screen as a row tap, while title and
                    // buy-again both open the club by merchantId.
                    R.id.tv_goto_pay -> {
                        ARouterPath.launchOrderDetailsActivity(mActivity, getItem(position))
                    }
                    R.id.tv_apply_refund -> {
                        ARouterPath.launchRefundProgressActivity(mActivity, getItem(position))
                    }
                    R.id.tv_goto_use -> {
                        ARouterPath.launchOrderDetailsActivity(mActivity, getItem(position))
                    }
                    R.id.tv_buy_again -> {
                        ARouterPath.launchClubDetailsActivity(mActivity, getItem(position).merchantId)
                    }
                }
            }
        }

        // The list comes from a single request, so only pull-to-refresh is enabled; it re-runs
        // initData, which replaces orders and reapplies the current keyword.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    /**
     * This layout supplies the refreshLayout and recyclerView reached through the synthetic view
     * imports.
     */
    override fun getContentViewId() = R.layout.fragment_order_list
}
