/*
 * Shows the merchant's coupons in one list: an available section followed by an unavailable
 * section, each nonempty section headed by a title row with its count. isChoose and price come
 * from intent extras. In choose mode, threshold coupons whose rangePrice exceeds price move to the
 * unavailable section, the club footer stays hidden and empty, and a right button posts
 * NO_CHOOSE_COUPON. init builds both adapters and then calls getData, which pull-to-refresh
 * reruns. Tapping the use button of a usable coupon posts CHOOSE_COUPON with it in choose mode, or
 * MAIN_SWITCH otherwise, and closes the screen.
 */
package com.cn.caltenor.android.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.App
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.RecommendHomeClubListAdapter
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.CouponModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.mul
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setText
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @Description: 优惠券列表
 */
class CouponsActivity : BaseActivity() {
    /**
     * True when the screen is opened to pick a coupon; it is read when building the list, the bar
     * buttons and the footer.
     */
    @JvmField
    var isChoose: Boolean = false

    @JvmField
    var price: String = "0.0"

    /**
     * Holds title rows (itemType -1) and coupon rows (itemType 0) in one flat list.
     */
    private lateinit var listAdapter: BaseMultiItemQuickAdapter<CouponModel, BaseViewHolder>

    /**
     * Assigned only inside initClubAdapter, so getData relies on initAdapter having run first.
     */
    private lateinit var clubAdapter: RecommendHomeClubListAdapter

    private var footerView: View? = null


    override fun getContentViewId(): Int {
        return R.layout.activity_coupons
    }


    /**
     * initAdapter has to come first, because getData writes into the lateinit listAdapter and
     * clubAdapter.
     */
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("优惠券")

        initAdapter()

        getData()
    }

    private fun getData() {
        scopeNetLife {
            val data = Post<MutableList<CouponModel>?>("app/merchant/coupons").await()
            (data ?: mutableListOf()).let {
                val list1 = mutableListOf<CouponModel>()
                val list2 = mutableListOf<CouponModel>()
                // list1 collects usable coupons and list2 unusable ones; coupons the server
                // already marks unavailable go straight to list2.
                for (item in it) {
                    if (item.available == 1) {
                        if (isChoose) {
                            when (item.couponsType) {
                                1, 3 -> {
                                    list1.add(item)
                                }

                                2, 4 -> {
                                    // Example: price "50.0" against rangePrice 100 fails the
                                    // threshold, so available is set to 0 and the coupon goes to
                                    // list2, where convert greys it out and the click listener
                                    // ignores it. With rangePrice 30 it stays usable.
                                    if (price.toDouble() >= item.rangePrice) {
                                        list1.add(item)
                                    } else {
                                        item.available = 0
                                        list2.add(item)
                                    }
                                }

                                // Other coupon types are left out while choosing
                                else -> {

                                }
                            }
                        } else {
                            list1.add(item)
                        }
                    } else {
                        list2.add(item)
                    }
                }
                // Section headers are bare CouponModels with itemType -1, inserted at index 0
                // after counting so the count excludes them. Three usable coupons give "可用(3)",
                // and an empty section gets no header.
                if (list1.size > 0) {
                    val model = CouponModel()
                    model.couponsName = "可用(${list1.size})"
                    model.itemType = -1
                    list1.add(0, model)
                }
                if (list2.size > 0) {
                    val model = CouponModel()
                    model.couponsName = "不可用(${list2.size})"
                    model.itemType = -1
                    list2.add(0, model)
                }
                // Replacing the data with list1 and then appending list2 keeps the available
                // section first and drops rows from an earlier load.
                listAdapter.setNewInstance(list1)
                listAdapter.addData(list2)

                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            // Choose mode ends here without fetching clubs, matching the footer parts that
            // initClubAdapter hides.
            if (isChoose) return@scopeNetLife
            val clubList = Post<MutableList<ClubListModel>?>("app/visitor/merchant/getHotMerchantList") {
                param("latitude", App.latitude)
                param("longitude", App.longitude)
            }.await()
            // A null club response leaves the grid as it was.
            clubList?.let {
                clubAdapter.setNewInstance(it)
            }
        }
    }


    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().run {
            setOnClickListener {
                // Block repeated taps for a second
                isClickable = false
                finish()
                postDelayed({ isClickable = true }, 1000L)
            }
        }

        // Only in choose mode does the bar get a button that declines any coupon, posting
        // NO_CHOOSE_COUPON before closing.
        if (isChoose) {
            findViewById<QMUITopBarLayout>(R.id.topBar).addRightTextButton("不使用优惠券", R.id.top_bar_right_text).run {
                setOnClickListener {
                    isClickable = false
                    BusUtils.post("NO_CHOOSE_COUPON")
                    finish()
                    postDelayed({ isClickable = true }, 1000L)
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // The coupon list comes from one request without paging, so only pull-to-refresh is
            // enabled.
            setEnableLoadMore(false)
            setOnRefreshListener {
                getData()
            }
        }
    }

    private fun initAdapter() {
        // Starts with no data. View type -1 uses the title layout and 0 the coupon layout, and
        // only tv_use is registered for child clicks.
        listAdapter = object : BaseMultiItemQuickAdapter<CouponModel, BaseViewHolder>(null) {
            init {
                addItemType(-1, R.layout.item_coupon_title_list)
                addItemType(0, R.layout.item_coupon_list)
                addChildClickViewIds(R.id.tv_use)
            }

            override fun convert(holder: BaseViewHolder, item: CouponModel) {
                when (getItemViewType(holder.absoluteAdapterPosition)) {
                    0 -> {
                        // Types 1 and 2 show a discount as couponsPrice times 10 followed by "折";
                        // types 3 and 4 show an amount after "￥". Removing ".0" or ".00" turns a
                        // result like "8.0" into "8" or "20.00" into "20".
                        val price = when (item.couponsType) {
                            1 -> {
                                mul(item.couponsPrice.toString(), "10", 1).replace(".0", "") + "折"
                            }

                            2 -> {
                                mul(item.couponsPrice.toString(), "10", 1).replace(".0", "") + "折"
                            }

                            3 -> {
                                "￥" + mul(item.couponsPrice.toString(), "1").replace(".00", "")
                            }

                            4 -> {
                                "￥" + mul(item.couponsPrice.toString(), "1").replace(".00", "")
                            }

                            else -> {
                                null
                            }
                        }
                        if (price != null) {
                            holder.getView<TextView>(R.id.tv_price).setText(
                                price,
                                TextProcessingModel(
                                    rex = when (item.couponsType) {
                                        1 -> {
                                            mul(item.couponsPrice.toString(), "10", 1).replace(".0", "")
                                        }

                                        2 -> {
                                            mul(item.couponsPrice.toString(), "10", 1).replace(".0", "")
                                        }

                                        3 -> {
                                            mul(item.couponsPrice.toString(), "1").replace(".00", "")
                                        }

                                        4 -> {
                                            mul(item.couponsPrice.toString(), "1").replace(".00", "")
                                        }

                                        else -> {
                                            ""
                                        }
                                    },
                                    size = 20,
                                    isBold = true
                                )
                            )
                        }

                        holder.setText(R.id.tv_name, item.couponsName)

                        // Types 1 and 3 have no threshold. Type 2 reads as spend rangePrice to get
                        // the discount, and type 4 as spend rangePrice to take off the amount.
                        // Other types leave tv_condition untouched.
                        val condition = when (item.couponsType) {
                            1 -> {
                                "无门槛"
                            }

                            2 -> {
                                "满${item.rangePrice}打${mul(item.couponsPrice.toString(), "10", 1).replace(".0", "")}折"
                            }

                            3 -> {
                                "无门槛"
                            }

                            4 -> {
                                "满${item.rangePrice}减${
                                    mul(item.couponsPrice.toString(), "1").replace(
                                        ".00",
                                        ""
                                    )
                                }"
                            }

                            else -> {
                                null
                            }
                        }
                        if (condition != null) {
                            holder.setText(R.id.tv_condition, condition)
                        }
                        holder.setText(R.id.tv_time, "${item.useStartTime}-${item.useEndTime}")

                        // available 1 gets the highlighted colours and the ic_coupon_1 background.
                        // Any other value, including coupons that getData set to 0, gets the grey
                        // set.
                        if (item.available == 1) {
                            holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.c_34deff))
                            holder.setTextColor(R.id.tv_condition, ColorUtils.getColor(R.color.c_cccccc))
                            holder.setBackgroundResource(R.id.tv_use, R.drawable.bg_round_222222_5)
                            holder.setBackgroundResource(R.id.view_bg_1, R.mipmap.ic_coupon_1)
                        } else {
                            holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.c_666666))
                            holder.setTextColor(R.id.tv_condition, ColorUtils.getColor(R.color.c_666666))
                            holder.setBackgroundResource(R.id.tv_use, R.drawable.bg_round_c_5)
                            holder.setBackgroundResource(R.id.view_bg_1, R.mipmap.ic_coupon_2)
                        }
                    }

                    -1 -> {
                        holder.setText(R.id.tv_title, item.couponsName)
                    }
                }
            }
        }.apply {
            setOnItemChildClickListener { _, _, position ->
                val item = listAdapter.getItem(position)
                // Header rows and unusable coupons do nothing when tapped.
                if (item.itemType != -1 && item.available != 0) {
                    if (isChoose) {
                        BusUtils.post("CHOOSE_COUPON", item)
                    } else {
                        // Outside choose mode the button posts MAIN_SWITCH with 0 and closes this
                        // screen.
                        BusUtils.post("MAIN_SWITCH", 0)
                    }
                    finish()
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            setHasFixedSize(true)
        }

        // Inflated against the RecyclerView for its layout params but not attached, since
        // addFooterView adds it; the !! holds because footerView was just assigned.
        footerView =
            layoutInflater.inflate(R.layout.layout_club_footer, findViewById<RecyclerView>(R.id.recyclerView), false)
        listAdapter.addFooterView(footerView!!)

        // Must run after the footer exists, because all of initClubAdapter's work happens inside
        // footerView?.let.
        initClubAdapter()
    }

    private fun initClubAdapter() {
        footerView?.let {
            // In choose mode getData never loads clubs, so the footer's tv_1, view_1 and view_2
            // are hidden.
            if (isChoose) {
                it.findViewById<AppCompatTextView>(R.id.tv_1).visibility = View.GONE
                it.findViewById<View>(R.id.view_1).visibility = View.GONE
                it.findViewById<View>(R.id.view_2).visibility = View.GONE
            } else {
                it.findViewById<AppCompatTextView>(R.id.tv_1).visibility = View.VISIBLE
                it.findViewById<View>(R.id.view_1).visibility = View.VISIBLE
                it.findViewById<View>(R.id.view_2).visibility = View.VISIBLE
            }

            clubAdapter = RecommendHomeClubListAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    ARouterPath.launchClubDetailsActivity(mActivity, item.id)
                }
            }
            it.findViewById<RecyclerView>(R.id.recyclerViewClub).run {
                layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                adapter = clubAdapter
                // The two-column grid sits inside the outer list, so its own nested scrolling is
                // turned off.
                isNestedScrollingEnabled = false
            }
        }
    }

}
