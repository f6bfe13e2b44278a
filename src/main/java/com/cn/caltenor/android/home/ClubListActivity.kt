/*
 * Shows a paged list of clubs from the merchant list endpoint and lets the user narrow it by
 * category, sort order and price range. Each filter row opens a popup anchored under it, and the
 * popup's callback writes the chosen values into this activity's fields and then calls refresh.
 * refresh goes back to page one, and getData posts all the current filters. getData numbers each
 * request so that only the latest response updates the adapter and the SmartRefreshLayout. Pull to
 * refresh and load more share that path and differ only by isRefresh. Categories are loaded first
 * from a local cache and then from the network, which overwrites the cache.
 */
package com.cn.caltenor.android.home

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.android.App
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.dialog.PriceScreenDialog
import com.cn.caltenor.android.home.dialog.SortScreenDialog
import com.cn.caltenor.android.home.dialog.TypeScreenDialog
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.entity.ClubModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ClubListActivity : BaseActivity() {

    /**
     * Index into allCategoryList of the top-level category last chosen in the type dialog; 0 is
     * the "全部" entry whenever the list has been filled.
     */
    var typePosition1 = 0
    @JvmField
    var keyword = ""
    /**
     * Index of the chosen child within that category's children; it stays -1 until the type dialog
     * reports a choice.
     */
    var typePosition2 = -1
    /**
     * Together with maxPrice, -1 means no price filter; getData sends the two bounds only when
     * neither of them is -1.
     */
    var minPrice = -1
    var maxPrice = -1
    val allCategoryList: MutableList<CategoryListModel> = mutableListOf()
    /**
     * Next page to request: refresh sets it to 1 and each page that arrives with records adds 1,
     * so after page 1 loads, load more asks for pageNo 2.
     */
    var pageIndex = 1
    /**
     * Read when a response arrives, not when the request is sent: true replaces the list, false
     * appends to it.
     */
    private var isRefresh = true

    /**
     * Counter raised by every getData call; a response is applied only if the id it captured is
     * still the latest.
     */
    private var listRequestId = 0
    /**
     * "0" means no category, and getData then leaves out the categoryId parameter.
     */
    var categoryId = "0"
    /**
     * Sent as a string with every request and replaced by whatever value the sort dialog returns.
     */
    var sortType = 1
    private lateinit var listAdapter: ClubListAdapter
    /**
     * initAdapter has to run before refresh, because the response handling in getData writes to
     * listAdapter.
     */
    override fun init() {

        findViewById<AppCompatTextView>(R.id.et_content).text = keyword
        //初始化列表Adapter
        initAdapter()
        //分类本地
        val categorySp = SPUtils.getInstance().getString("getAllCategoryList", "");
        // The cache holds only the server's list, so the "全部" entry with id "-1" is put first
        // here, which makes position 0 the all-categories choice; with an empty cache the list
        // stays empty until the network call below returns.
        if (categorySp != "") {
            allCategoryList.add(CategoryListModel("-1", "全部"))
            val categoryList: MutableList<CategoryListModel> =
                GsonUtils.fromJson<MutableList<CategoryListModel>>(
                    categorySp, object :
                        TypeToken<MutableList<CategoryListModel>>() {}.type
                )
            allCategoryList.addAll(categoryList)
        }

        scopeNetLife {
            // The network result replaces whatever the cache supplied; a null result or a failure
            // leaves the cached list in place, because the catch block does nothing.
            val categoryList: MutableList<CategoryListModel>? = Post<MutableList<CategoryListModel>?>("app/visitor/merchant/getAllCategoryList")
                .await()
            if (categoryList != null) {
                allCategoryList.clear()
                allCategoryList.add(CategoryListModel("-1", "全部"))
                allCategoryList.addAll(categoryList)
                // Stores the server list without the "全部" entry, so the next start can put that
                // entry in front exactly once.
                SPUtils.getInstance().put("getAllCategoryList", GsonUtils.toJson(categoryList));
            }
        }.catch {}

        //获取会所列表
        refresh()
    }

    private fun initAdapter() {
        listAdapter = ClubListAdapter()
        // Opens the detail screen for the tapped club and passes it that club's id.
        listAdapter.setOnItemClickListener { _, _, position ->
            ARouterPath.launchClubDetailsActivity(mActivity, listAdapter.getItem(position).id)
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }
    }

    /**
     * Every filter change ends here, so new filters always start again from page 1 and replace the
     * list currently shown.
     */
    fun refresh() {
        isRefresh = true
        pageIndex = 1
        getData()
    }

    // Disables the view on click and enables it again after the delay, to block repeated clicks
    private inline fun View.setOnSingleClickListener(
        delayMillis: Long = 1000L,
        crossinline block: (View) -> Unit
    ) {
        val clickedView = this
        setOnClickListener {
            // Clicks are blocked before block runs, and the delay counts from when block returns,
            // so the view stays unclickable for at least delayMillis after the handler finishes.
            clickedView.isClickable = false
            block(it)
            clickedView.postDelayed({ clickedView.isClickable = true }, delayMillis)
        }
    }

    override fun initListener() {

        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
            .setOnSingleClickListener {
                finish()
            }

        // Tapping the keyword text closes this screen the same way the back button does.
        findViewById<AppCompatTextView>(R.id.et_content).setOnSingleClickListener {
            finish()
        }
        // 初始化上拉刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // pageIndex is left as it is, so the request asks for the page after the last one
            // loaded.
            override fun onLoadMore(refreshLayout: RefreshLayout) { // 加载更多
                isRefresh = false
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) { // 刷新
                refresh()
            }
        })

        //分类
        findViewById<FrameLayout>(R.id.fl_type).setOnSingleClickListener { view ->
            if (findViewById<FrameLayout>(R.id.fl_type).isSelected) {
                // isSelected tracks whether the popup is open: a click while selected only
                // restores the closed arrow, and onDismiss restores it as well, because the popup
                // can also be dismissed without a click here.
                findViewById<FrameLayout>(R.id.fl_type).isSelected = false
                findViewById<AppCompatTextView>(R.id.tv_type).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_5,
                    0
                )
            } else {
                findViewById<FrameLayout>(R.id.fl_type).isSelected = true
                findViewById<AppCompatTextView>(R.id.tv_type).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_6,
                    0
                )
                // The popup is anchored at the clicked row and destroyed on dismiss, so each open
                // builds a new dialog seeded from the selections stored in this activity.
                val builder: XPopup.Builder =
                    XPopup.Builder(mActivity)
                        .atView(view)
                        .isDestroyOnDismiss(true)
                        .isLightStatusBar(true)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView) {
                                findViewById<FrameLayout>(R.id.fl_type).isSelected = false
                                findViewById<AppCompatTextView>(R.id.tv_type).setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.mipmap.ic_arrow_5,
                                    0
                                )
                            }
                        })
                val dialog = TypeScreenDialog(mActivity)
                dialog.allCategoryList = allCategoryList
                dialog.dialogTypePosition1 = typePosition1
                dialog.dialogTypePosition2 = typePosition2
                // Receives the label and both indexes. The label is bold unless it is "全部", and
                // for any other label categoryId comes from the child at those indexes; for
                // example, positions 2 and 0 pick the first child of the third entry.
                dialog.callback = { typeText, i2, i3 ->
                    typePosition1 = i2
                    typePosition2 = i3
                    findViewById<AppCompatTextView>(R.id.tv_type).text = typeText
                    findViewById<AppCompatTextView>(R.id.tv_type).paint.isFakeBoldText =
                        findViewById<AppCompatTextView>(R.id.tv_type).text != "全部"
                    categoryId = if (typeText == "全部") {
                        "0"
                    } else {
                        dialog.allCategoryList[typePosition1].children[typePosition2].id
                    }
                    refresh()
                }
                builder.asCustom(dialog)
                    .show()
            }
        }
        //排序
        findViewById<FrameLayout>(R.id.fl_sort).setOnSingleClickListener { view ->
            if (findViewById<FrameLayout>(R.id.fl_sort).isSelected) {
                findViewById<FrameLayout>(R.id.fl_sort).isSelected = false
                findViewById<AppCompatTextView>(R.id.tv_sort).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_5,
                    0
                )
            } else {
                findViewById<FrameLayout>(R.id.fl_sort).isSelected = true
                findViewById<AppCompatTextView>(R.id.tv_sort).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_6,
                    0
                )
                val builder: XPopup.Builder = XPopup.Builder(mActivity)
                    .atView(view)
                    .isDestroyOnDismiss(true)
                    .isLightStatusBar(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            findViewById<FrameLayout>(R.id.fl_sort).isSelected = false
                            findViewById<AppCompatTextView>(R.id.tv_sort).setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.mipmap.ic_arrow_5,
                                0
                            )
                        }
                    })

                val dialog = SortScreenDialog(mActivity)
                // The dialog is seeded with the label currently shown in the sort row.
                dialog.sortText = findViewById<AppCompatTextView>(R.id.tv_sort).text.toString()
                // Bold marks any sort choice other than "智能排序".
                dialog.callback = { sortText, sortType2 ->
                    findViewById<AppCompatTextView>(R.id.tv_sort).paint.isFakeBoldText =
                        sortText != "智能排序"
                    findViewById<AppCompatTextView>(R.id.tv_sort).text = sortText
                    sortType = sortType2
                    refresh()
                }
                builder.asCustom(dialog)
                    .show()
            }
        }
        //筛选
        findViewById<FrameLayout>(R.id.fl_screen).setOnSingleClickListener { view ->
            if (findViewById<FrameLayout>(R.id.fl_screen).isSelected) {
                findViewById<FrameLayout>(R.id.fl_screen).isSelected = false
                findViewById<AppCompatTextView>(R.id.tv_screen).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_5,
                    0
                )
            } else {
                findViewById<FrameLayout>(R.id.fl_screen).isSelected = true
                findViewById<AppCompatTextView>(R.id.tv_screen).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_6,
                    0
                )
                val builder: XPopup.Builder = XPopup.Builder(mActivity)
                    .atView(view)
                    .isDestroyOnDismiss(true)
                    .isLightStatusBar(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            findViewById<FrameLayout>(R.id.fl_screen).isSelected = false
                            findViewById<AppCompatTextView>(R.id.tv_screen).setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.mipmap.ic_arrow_5,
                                0
                            )
                        }
                    })
                val dialog = PriceScreenDialog(mActivity)
                // Earlier bounds are passed in only when both are set, so on the first open the
                // dialog keeps its own defaults.
                if (maxPrice != -1 && minPrice != -1) {
                    dialog.dMinPrice = minPrice
                    dialog.dMaxPrice = maxPrice
                }
                dialog.callback = { minPrice2, maxPrice2 ->
                    minPrice = minPrice2
                    maxPrice = maxPrice2
                    if (minPrice == 0 && maxPrice == 500) {
                        findViewById<AppCompatTextView>(R.id.tv_screen).paint.isFakeBoldText = false
                        findViewById<AppCompatTextView>(R.id.tv_screen).text = "筛选"
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_screen).paint.isFakeBoldText = true
                        findViewById<AppCompatTextView>(R.id.tv_screen).text = "筛选(1)"
                    }
                    refresh()
                }
                builder.asCustom(dialog)
                    .show()
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_club_list;
    }

    private fun getData() {
        // Each call takes a new id; if a filter change sends request 4 while request 3 is still
        // pending, the late response to request 3 is dropped at the check below.
        val requestId = ++listRequestId
        scopeNetLife {
            val clubModel: ClubModel? = Post<ClubModel?>("app/visitor/merchant/getMerchantList") {
                // Optional parameters are added only when set: categoryId when it is not "0", both
                // prices when neither is -1, and keyword when it is not empty.
                if (categoryId != "0") {
                    param("categoryId", categoryId)
                }
                param("pageNo", pageIndex)
                param("pageSize", 20)
                // The location is read from App each time a request is built.
                param("latitude", App.latitude)
                param("longitude", App.longitude)
                param("sortType", sortType.toString())
                if (minPrice != -1 && maxPrice != -1) {
                    param("minPrice", minPrice.toString())
                    param("maxPrice", maxPrice.toString())
                }
                if (keyword != "") {
                    param("keyword", keyword)
                }
            }
                .await()
            // A stale response returns without touching the adapter or the refresh layout and
            // leaves both to the newer request.
            if (requestId != listRequestId) return@scopeNetLife
            if (clubModel != null) {
                val recordBeanList = clubModel.records
                if (recordBeanList != null) {
                    if (isRefresh) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        // Clears an earlier no-more-data state so that load more works again after
                        // a refresh.
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                        // The adapter is given a mutable copy so that later addData calls can
                        // append to it.
                        listAdapter.setNewInstance(recordBeanList.toMutableList())
                    } // 刷新
                    else
                        listAdapter.addData(recordBeanList) // 加载更多
                    // current below pages keeps load more open, as with current 2 of 5; at current
                    // 5 of 5 the footer switches to no more data.
                    if (clubModel.current < clubModel.pages) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore() // 加载更多
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData() // 加载更多
                    }

                    // Advanced only after records arrive, so a null or failed page leaves it
                    // unchanged.
                    pageIndex++
                } else {
                    // With no records, a refresh empties the list while load more keeps what is
                    // shown; both stop their indicator and mark no more data.
                    if (isRefresh) {
                        listAdapter.setNewInstance(null)
                    }
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
            } else {
                if (isRefresh) listAdapter.setNewInstance(null)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
        }.catch {
            // A failure is handled like an empty response, and a stale one is ignored in the same
            // way as above.
            if (requestId != listRequestId) return@catch
            if (isRefresh) listAdapter.setNewInstance(null)
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        }
    }
}
