/*
 * Shows a filterable list of verified voucher orders for one merchant. init sets the date filter
 * to today, builds the list adapter and loads the first page. refresh posts the current filters to
 * the verify-list endpoint under a loading dialog and replaces the whole list with the result.
 * initListener wires the search box, the category popup and the date popup. Each one updates its
 * own field and calls refresh, so time, keyword, categoryId and merchantId are the shared state
 * that every request reads.
 */
package com.cn.caltenor.android.merchant

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.dialog.TimeScreenDialog
import com.cn.caltenor.android.home.dialog.TypeScreenDialog
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.entity.OrderModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.cn.caltenor.base.utils.setText
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class CheckCodeRecordActivity : BaseActivity() {

    override fun getContentViewId(): Int = R.layout.activity_check_code_record

    /**
     * Null until initAdapter runs. Because refresh uses a safe call, a null adapter means the Post
     * expression in its argument is never evaluated, so no request is sent.
     */
    private var listAdapter: BaseQuickAdapter<OrderModel, BaseViewHolder>? = null

    @JvmField
    var merchantId = ""
    var time = ""
    var keyword = ""
    /**
     * "0" means no category filter. refresh omits the parameter for it, and choosing the all entry
     * in the type popup maps back to "0".
     */
    var categoryId = "0"
    override fun init() {
        val today = DateEntity.today()
        // Month and day are not zero-padded, so month 3 is written as "-3-" rather than "-03-".
        // The same string is displayed and sent as the time parameter.
        time = today.year.toString() + "-" + today.month + "-" + today.day
        findViewById<AppCompatTextView>(R.id.tv_time).text = time
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("验券记录")
        initAdapter()
        // initAdapter must run first, otherwise the safe call in refresh skips the load.
        refresh()
    }

    /**
     * Called after every filter change. Each call sends all current filters, with no paging, and
     * the response replaces the adapter's contents rather than appending to them.
     */
    fun refresh() {
        scopeDialog {
            listAdapter?.setList(Post<MutableList<OrderModel>?>("app/order/verify/list") {
                // Optional filters are left out entirely when they are at their defaults. time and
                // merchantId are always sent, even when merchantId is still empty.
                if (categoryId != "0")
                    param("categoryId", categoryId)
                if (keyword != "")
                    param("keyword", keyword)
                param("time", time)
                param("merchantId", merchantId)
            }.await())
        }
    }

    private fun initAdapter() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        listAdapter = object : BaseQuickAdapter<OrderModel, BaseViewHolder>(
            R.layout.item_check_code_record_list
        ) {
            // Each row is a label plus a value. Every setText call passes the full line, with the
            // value substring as rex and the color c_222222.
            override fun convert(holder: BaseViewHolder, item: OrderModel) {
                val tvType = holder.getView<TextView>(R.id.tv_type)
                // The type line is fixed text and does not read anything from the item.
                val strType = "券类型　　　组队"
                tvType.setText(
                    strType, TextProcessingModel(
                        rex = "组队",
                        color = R.color.c_222222
                    )
                )

                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                // sellingPrice appears twice, here in the title and again in the consumption
                // detail line below.
                val strTitle = "项目内容　　${item.goodsName}【￥${item.sellingPrice}】"
                tvTitle.setText(
                    strTitle, TextProcessingModel(
                        rex = "${item.goodsName}【￥${item.sellingPrice}】",
                        color = R.color.c_222222
                    )
                )

                val tvCheckTime = holder.getView<TextView>(R.id.tv_check_time)
                val strCheckTime = "验券时间　　${item.useTime}"
                tvCheckTime.setText(
                    strCheckTime, TextProcessingModel(
                        rex = item.useTime,
                        color = R.color.c_222222
                    )
                )

                val tvConsumeMoney = holder.getView<TextView>(R.id.tv_consume_money)
                val strConsumeMoney = "消费金额　　￥${item.payment}"
                tvConsumeMoney.setText(
                    strConsumeMoney, TextProcessingModel(
                        rex = "￥${item.payment}",
                        color = R.color.c_222222
                    )
                )

                val tvConsumeDetail = holder.getView<TextView>(R.id.tv_consume_detail)
                val strConsumeDetail = "消费明细　　售卖价￥${item.sellingPrice}"
                tvConsumeDetail.setText(
                    strConsumeDetail, TextProcessingModel(
                        rex = "售卖价￥${item.sellingPrice}",
                        color = R.color.c_222222
                    )
                )

                val tvConsumeDiscounts =
                    holder.getView<TextView>(R.id.tv_consume_discounts)
                // The leading ideographic spaces take the place of a label, so this value lines up
                // under the detail line above it.
                val strConsumeDiscounts = "　　　　　　优惠￥${item.discountPrice}"
                tvConsumeDiscounts.setText(
                    strConsumeDiscounts, TextProcessingModel(
                        rex = "优惠￥${item.discountPrice}",
                        color = R.color.c_222222
                    )
                )
            }
        }
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Fixed size means the RecyclerView's own bounds do not change with the adapter's content.
        recyclerView.setHasFixedSize(true)
    }

    override fun initListener() {
        //返回顶部按钮
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnSingleClickListener {
            finish()
        }

        //客服电话
        val button = findViewById<QMUITopBarLayout>(R.id.topBar)
            .addRightTextButton("客服", R.id.top_bar_right_text)
        button.setTextColor(ColorUtils.getColor(R.color.c_478bff))
        // Opens the system dialer with the customer-service number already entered.
        button.setOnSingleClickListener(1000) {
            PhoneUtils.dial("12300000000")
        }

        //编辑框
        val editText = findViewById<AppCompatEditText>(R.id.et_content)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The hint overlay is shown only while the edit box is empty, and it is re-evaluated
            // after every edit.
            override fun afterTextChanged(s: Editable?) {
                findViewById<AppCompatTextView>(R.id.tv_hint).visibility =
                    if (findViewById<AppCompatEditText>(R.id.et_content).length() == 0) View.VISIBLE else View.GONE
            }
        })
        // A search is only triggered by the keyboard's search action. Clearing the box does not
        // refresh until search is pressed again.
        findViewById<AppCompatEditText>(R.id.et_content).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = findViewById<AppCompatEditText>(R.id.et_content).text.toString()
                refresh()
                // Returning true consumes the action, and false lets other IME actions take their
                // default handling.
                true
            } else {
                false
            }
        }

        //卡类型
        findViewById<FrameLayout>(R.id.fl_type).setOnSingleClickListener { view ->
            scopeNetLife {
                // A new dialog is created and the category list is fetched again on each click. If
                // the await throws, the lines after it do not run, so no popup is shown.
                val dialog = TypeScreenDialog(mActivity)
                // The all entry is inserted at index 0 with id "-1". That id is never sent,
                // because the callback checks typeText instead.
                dialog.allCategoryList.add(CategoryListModel("-1", "全部"))
                dialog.allCategoryList.addAll(Post<MutableList<CategoryListModel>>("app/visitor/merchant/getAllCategoryList").await())
                // first indexes allCategoryList and second indexes that entry's children. For
                // example, first=2 and second=0 selects allCategoryList[2].children[0].id.
                dialog.callback = { typeText, first, second ->
                    findViewById<AppCompatTextView>(R.id.tv_type).text = typeText
                    categoryId = if (typeText == "全部") "0" else dialog.allCategoryList[first].children[second].id
                    refresh()
                }
                XPopup.Builder(mActivity).atView(view).isDestroyOnDismiss(true).asCustom(dialog).show()
            }
        }

        //时间
        findViewById<FrameLayout>(R.id.fl_time).setOnSingleClickListener {
            // The selected state of the container tracks whether the date popup is open, and the
            // arrow icon follows it.
            if (findViewById<FrameLayout>(R.id.fl_time).isSelected) {
                findViewById<FrameLayout>(R.id.fl_time).isSelected = false

                findViewById<AppCompatTextView>(R.id.tv_time).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_5,
                    0
                )
                // A click while selected only clears the state and restores the arrow, without
                // opening a new popup.
                return@setOnSingleClickListener
            }

            findViewById<FrameLayout>(R.id.fl_time).isSelected = true
            findViewById<AppCompatTextView>(R.id.tv_time).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.ic_arrow_6,
                0
            )

            // onDismiss resets the selected state and the arrow however the popup closes, so the
            // toggle cannot stay stuck in the open state.
            val popupView = XPopup.Builder(mActivity)
                .atView(it)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        findViewById<FrameLayout>(R.id.fl_time).isSelected = false
                        findViewById<AppCompatTextView>(R.id.tv_time).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.ic_arrow_5,
                            0
                        )
                    }
                })
            val timeScreenDialog = TimeScreenDialog(mActivity)
            // The dialog is seeded with the current filter, and its callback reads dTime back as
            // the new time before refreshing.
            timeScreenDialog.dTime = time
            timeScreenDialog.callback = {
                time = timeScreenDialog.dTime
                findViewById<AppCompatTextView>(R.id.tv_time).text = time
                refresh()
            }

            // isDestroyOnDismiss means this dialog instance is discarded after closing. A new one
            // is built on the next click.
            popupView.asCustom(timeScreenDialog).show()
        }
    }
}
