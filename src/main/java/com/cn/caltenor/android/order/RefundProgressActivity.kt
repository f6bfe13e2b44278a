/*
 * Shows the refund progress of one order passed in as model: a status header, a price breakdown
 * and a vertical timeline of steps. init builds the adapter first and then fills the views from
 * model, choosing the finished or pending branch by orderStatus. The timeline lists steps newest
 * first, and the adapter styles row 0 as the current step. initListener wires the two top bar
 * buttons and a toggle that shows or hides the detail section.
 */
package com.cn.caltenor.android.order

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.OrderModel
import com.cn.caltenor.base.entity.RefundProgressModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.mul
import com.cn.caltenor.base.utils.setText
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class RefundProgressActivity : BaseActivity() {

    /**
     * Set by the generated ARouter injector from the "model" extra; when it stays null, init fills
     * no views and the timeline stays empty.
     */
    @JvmField
    var model: OrderModel? = null

    /**
     * Timestamp taken once in init as the base for every timeline entry, so all steps share one
     * clock reading.
     */
    private var time: Long = 0

    /**
     * lateinit, assigned by initAdapter; a setList call before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: BaseQuickAdapter<RefundProgressModel, BaseViewHolder>

    override fun getContentViewId(): Int {
        return R.layout.activity_refund_progress
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("退款进度")
        // Must run before the model block, because both of its branches call listAdapter.setList.
        initAdapter()
        model?.let {
            time = System.currentTimeMillis()
            // orderStatus 2 selects the finished branch with four steps; every other value shows
            // the pending branch with two.
            if (it.orderStatus == 2) {
                findViewById<AppCompatTextView>(R.id.tv_status).text = "已退款"
                findViewById<AppCompatTextView>(R.id.tv_status)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_gou_1, 0, 0, 0
                    )
                findViewById<AppCompatTextView>(R.id.tv_content).text = "已退款到原账户"
                val list = ArrayList<RefundProgressModel>()
                // Entries go newest first because the adapter highlights position 0. The last two
                // steps are stamped 30 seconds after time, so a time of 1,000,000 gives 1,030,000
                // ms.
                list.add(RefundProgressModel("退款已到账", time + 30 * 1000))
                list.add(RefundProgressModel("商家已同意", time + 30 * 1000))
                list.add(RefundProgressModel("退款已受理", time))
                list.add(RefundProgressModel("提交申请", time))
                listAdapter.setList(list)
            } else {
                findViewById<AppCompatTextView>(R.id.tv_status).text = "退款中"
                findViewById<AppCompatTextView>(R.id.tv_status)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_refund_1, 0, 0, 0
                    )
                findViewById<AppCompatTextView>(R.id.tv_content).text = "等待商家同意退款"
                val list = ArrayList<RefundProgressModel>()
                list.add(RefundProgressModel("退款已受理", time))
                list.add(RefundProgressModel("提交申请", time))
                listAdapter.setList(list)
            }
            // This one price string feeds the styled header and both the paid and refund rows, so
            // they always match; the total row is computed by mul from discountPrice and buyCount
            // instead.
            val price = mul(it.payment, "1")
            findViewById<AppCompatTextView>(R.id.tv_price).setText(
                "￥$price", TextProcessingModel(price, 20, R.color.c_222222, true)
            )
            findViewById<AppCompatTextView>(R.id.tv_total_price).text =
                "￥${mul(it.discountPrice, it.buyCount.toString())}"
            findViewById<AppCompatTextView>(R.id.tv_should_pay_price).text = "￥${price}"
            findViewById<AppCompatTextView>(R.id.tv_refund_price).text = "￥${price}"
        }
    }


    private fun initAdapter() {
        listAdapter =
            object : BaseQuickAdapter<RefundProgressModel, BaseViewHolder>(
                R.layout.item_refund_progress_list
            ) {
                // Row styling depends on position: row 0 gets the dark border and a dark bold
                // title, other rows get the light border and a grey title, and the last row hides
                // view_line. In a single-row list, that row gets both treatments.
                override fun convert(holder: BaseViewHolder, item: RefundProgressModel) {
                    holder.setBackgroundResource(
                        R.id.ll_layout, if (holder.absoluteAdapterPosition == 0)
                            R.drawable.bg_ffffff_b_222222_r_10_1 else R.drawable.bg_ffffff_b_dddddd_r_10_1
                    ).setGone(R.id.view_line, holder.absoluteAdapterPosition == (itemCount - 1))
                    val textView = holder.getView<TextView>(R.id.tv_title)
                    textView.text = item.title
                    textView.setTextColor(
                        ColorUtils.getColor(
                            if (holder.absoluteAdapterPosition == 0)
                                R.color.c_222222 else R.color.c_999999
                        )
                    )
                    textView.paint.isFakeBoldText = (holder.absoluteAdapterPosition == 0)
                }
            }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }
    }


    override fun initListener() {
        // Both top bar buttons ignore further clicks for one second after a click
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
        val serviceButton = findViewById<QMUITopBarLayout>(R.id.topBar).addRightImageButton(
            R.mipmap.ic_kf, R.id.top_bar_right_image
        )
        serviceButton.setOnClickListener {
            serviceButton.isClickable = false
            PhoneUtils.dial("13800000000")
            serviceButton.postDelayed({ serviceButton.isClickable = true }, 1000L)
        }
        // Each click flips the view's selected state, which alone records whether details are
        // open: selected shows ic_arrow_9 and cl_layout, and unselected shows ic_arrow_8 and hides
        // it.
        findViewById<AppCompatTextView>(R.id.tv_details).setOnClickListener {
            findViewById<AppCompatTextView>(R.id.tv_details).isSelected =
                !findViewById<AppCompatTextView>(R.id.tv_details).isSelected
            findViewById<AppCompatTextView>(R.id.tv_details)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, if (findViewById<AppCompatTextView>(R.id.tv_details).isSelected)
                        R.mipmap.ic_arrow_9 else R.mipmap.ic_arrow_8, 0
                )
            findViewById<ConstraintLayout>(R.id.cl_layout).visibility =
                if (findViewById<AppCompatTextView>(R.id.tv_details).isSelected)
                    View.VISIBLE else View.GONE
        }
    }

}
