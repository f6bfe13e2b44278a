/*
 * Shows a horizontal strip of up to three recommended clubs with a trailing "more" cell, and below
 * it a paged two-column list of clubs filtered by category and ordered by a chosen sort mode.
 * Arguments written by newInstance are read back in onAttach. The sort tabs set sortType and call
 * refreshList, which resets paging and bumps listRequestId so getClubList drops replies from older
 * requests. refreshList uses listAdapter, so initView must run before initData. The nearby tab
 * also starts a one-time location fix that updates the shared App coordinates and reloads the list
 * while distance sort is active.
 */
package com.cn.caltenor.android.home

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.App
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.LazyFragment
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.ClubModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.saveUserModel
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.cn.caltenor.base.utils.userModel
import com.cn.caltenor.base.view.RecyclerviewAtParentLayout
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class RecommendHomeListFragment : LazyFragment() {

    companion object {
        /**
         * The bundle keys here must match the ones onAttach reads, or the fields keep their
         * defaults.
         */
        fun newInstance(categoryId: String, categoryName: String) =
            RecommendHomeListFragment().apply {
                arguments = bundleOf(Pair("categoryId", categoryId), Pair("categoryName", categoryName))
            }
    }

    private lateinit var listAdapter: RecommendHomeClubListAdapter
    private lateinit var clubAdapter: RecommendHomeClubAdapter

    /**
     * Next page to request: refreshList sets it to 1, and it grows only after a reply with
     * non-null records, so a failed page is asked for again on retry.
     */
    var pageIndex = 1
    /**
     * Chooses whether a reply replaces the list (refresh) or is appended (load more).
     */
    private var isRefresh = true
    /**
     * Counter of list generations; each refresh increments it, and a reply whose captured value no
     * longer matches is ignored.
     */
    private var listRequestId = 0
    /**
     * Stays "0" when no argument is given; getClubList sends it whenever it is non-empty, so "0"
     * is sent as well.
     */
    private var categoryId: String = "0"
    private var categoryName: String = ""
    /**
     * Only "2" also sends coordinates to the server.
     */
    var sortType = "1"//1综合，2距离，3好评，5价格，7销量
    /**
     * Created in location() and used only there and in its permission callback.
     */
    private lateinit var mLocationClient: AMapLocationClient
    /**
     * Set at the end of location(), even when permission is denied, so the nearby tab starts
     * locating at most once per fragment instance.
     */
    var isClickLocation = false

    override fun getContentViewId() = R.layout.fragment_recommend_home_list

    /**
     * If arguments is null, categoryId and categoryName keep "0" and "".
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            categoryId = it.getString("categoryId", "0")
            categoryName = it.getString("categoryName", "")
        }
    }

    override fun initView() {
        initListener()
        initAdapterClub()
        initAdapterList()
    }

    override fun initData() {
        getRecommendClubList()
        refreshList()
    }

    /**
     * 刷新列表
     */
    fun refreshList() {
        // Replace the list with page 1 instead of appending.
        isRefresh = true
        pageIndex = 1
        // Marks in-flight list requests as stale; e.g. if page 2 of sort "1" was sent with id 4
        // and the user then switches tab, the id becomes 5 and the page-2 reply is thrown away.
        listRequestId++
        listAdapter.loadMoreModule.isEnableLoadMore = false
        // Load more stays off until this request ends, so the scroll listener cannot send an
        // append request for the same page during the refresh.
        getClubList()
    }

    /**
     * 加载更多列表
     */
    private fun loadMoreList() {
        // pageIndex is not changed here; it was already advanced after the last successful page.
        isRefresh = false
        getClubList()
    }

    private fun initAdapterClub() {
        clubAdapter = RecommendHomeClubAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val clubModel=getItem(position)
                // itemType 1 is the "more" cell that getRecommendClubList appends; it carries no
                // club id, so it opens the club list instead of a detail page.
                if (clubModel.itemType==1){
                    ARouterPath.launchClubListActivity(mActivity, categoryName)
                }else{
                    ARouterPath.launchClubDetailsActivity(
                        mActivity,
                        clubModel.id
                    )
                }
            }
        }
        requireView().findViewById<RecyclerviewAtParentLayout>(R.id.recyclerViewClub).apply {
            adapter = clubAdapter
            // Single horizontal row for the recommended strip.
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun initAdapterList() {

        listAdapter = RecommendHomeClubListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchClubDetailsActivity(mActivity,getItem(position).id)
            }
            loadMoreModule.setOnLoadMoreListener {
                loadMoreList()
            }
            // Loading starts by itself near the bottom, but not when the first page does not fill
            // the screen.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Two columns; items of different heights are placed in a staggered layout.
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = listAdapter
        }
    }

    /**
     * 推荐的俱乐部列表
     */
    private fun getRecommendClubList() {
        scopeNetLife {
            val response =
                Post<MutableList<ClubListModel>?>("app/visitor/merchant/getHotMerchantList") {
                    // Uses whatever coordinates App holds at call time, which may be from before
                    // any location fix in this fragment.
                    param("latitude", App.latitude)
                    param("longitude", App.longitude)
                }.await()
            // A null reply leaves the strip untouched, with no "more" cell.
            response?.let { record ->
                if (record.size>3){
                    clubAdapter.setNewInstance(record.subList(0,3))
                }else{
                    clubAdapter.setNewInstance(record)
                }
                // 末尾追加一个"更多"入口
                val clubListModel=ClubListModel()
                clubListModel.itemType=1
                clubAdapter.addData(clubListModel)
            }
        }
    }

    /**
     * 俱乐部列表
     */
    private fun getClubList() {
        // Captured before launching so the reply can be compared with the counter when it arrives.
        val requestId = listRequestId
        scopeNetLife {
            val response =
                Post<ClubModel?>("app/visitor/merchant/getMerchantList") {
                    param("pageNo", pageIndex)
                    param("pageSize", 20)
                    // Coordinates are sent only for distance sort.
                    if (sortType == "2") {
                        param("latitude", App.latitude)
                        param("longitude", App.longitude)
                    }
                    param("sortType", sortType)
                    if (categoryId.isNotEmpty()) param("categoryId", categoryId)
                }.await()
            // A newer refresh has started, so this reply must not touch the adapter.
            if (requestId != listRequestId) return@scopeNetLife
            // A null reply empties the list on refresh, then switches load more back on so
            // loadMoreFail can show its retry state; retrying goes through loadMoreList with the
            // same pageIndex.
            if (response == null) {
                if (isRefresh) {
                    listAdapter.setNewInstance(null)
                }
                listAdapter.loadMoreModule.isEnableLoadMore = true
                listAdapter.loadMoreModule.loadMoreFail()
                return@scopeNetLife
            } else {
                listAdapter.loadMoreModule.isEnableLoadMore = true
                response.records?.let { record ->
                    if (isRefresh) {
                        listAdapter.setNewInstance(record.toMutableList())
                    } else {
                        listAdapter.addData(record)
                    }
                    // The server's page counters decide whether more pages exist: current 2 of 5
                    // pages keeps loading enabled, and current 5 of 5 shows the end state.
                    if (response.current < response.pages) {
                        listAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        listAdapter.loadMoreModule.loadMoreEnd()
                    }
                    // Advanced locally after each good page instead of being read from
                    // response.current.
                    pageIndex++
                } ?: let {
                    if (isRefresh) {
                        listAdapter.setNewInstance(null)
                    }
                    listAdapter.loadMoreModule.isEnableLoadMore = true
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }.catch {
            // Thrown errors follow the same path as a null reply, after the stale check.
            if (requestId != listRequestId) return@catch
            if (isRefresh) {
                listAdapter.setNewInstance(null)
            }
            listAdapter.loadMoreModule.isEnableLoadMore = true
            listAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Highlights a tab: dark text, fake bold and a visible underline; noChoose below reverses all
     * three.
     */
    fun choose(textview: TextView, lineView: View) {
        textview.setTextColor(ColorUtils.getColor(R.color.c_222222))
        textview.paint.isFakeBoldText = true
        lineView.visibility = View.VISIBLE
    }

    fun noChoose(textview: TextView, lineView: View) {
        textview.setTextColor(ColorUtils.getColor(R.color.c_999999))
        textview.paint.isFakeBoldText = false
        lineView.visibility = View.GONE
    }

    private fun initListener() {
        // This entry opens the club list with an empty category name, while the strip's "more"
        // cell passes categoryName.
        requireView().findViewById<AppCompatTextView>(R.id.tv_more_club).setOnSingleClickListener {
            ARouterPath.launchClubListActivity(mActivity,"")
        }
        val tvAll=requireView().findViewById<TextView>(R.id.tv_all)
        val viewAll=requireView().findViewById<View>(R.id.view_all)
        // Each tab handler clears the other four tabs, highlights itself, stores its code and
        // refreshes; tapping the tab that is already selected does nothing, so adding a tab means
        // editing all five handlers.
        tvAll.setOnSingleClickListener {
            if (sortType != "1") {
                choose(tvAll, viewAll)
                val tvNearby = requireView().findViewById<TextView>(R.id.tv_nearby_sort)
                val viewNearby = requireView().findViewById<View>(R.id.view_nearby)
                noChoose(tvNearby, viewNearby)
                val tvScore = requireView().findViewById<TextView>(R.id.tv_score_sort)
                val viewScore = requireView().findViewById<View>(R.id.view_score)
                noChoose(tvScore, viewScore)
                val tvSales = requireView().findViewById<TextView>(R.id.tv_sales_sort)
                val viewSales = requireView().findViewById<View>(R.id.view_sales)
                noChoose(tvSales, viewSales)
                val tvPrice = requireView().findViewById<TextView>(R.id.tv_price_sort)
                val viewPrice = requireView().findViewById<View>(R.id.view_price)
                noChoose(tvPrice, viewPrice)
                sortType = "1"
                refreshList()
            }
        }
        val tvNearby=requireView().findViewById<TextView>(R.id.tv_nearby_sort)
        val viewNearby=requireView().findViewById<View>(R.id.view_nearby)
        tvNearby.setOnSingleClickListener {
            // Runs before the sort check; the fix usually arrives after the refresh below, and its
            // callback refreshes again with the new coordinates.
            if (!isClickLocation) {
                location()
            }
            if (sortType != "2") {
                val tvAll = requireView().findViewById<TextView>(R.id.tv_all)
                val viewAll = requireView().findViewById<View>(R.id.view_all)
                noChoose(tvAll, viewAll)
                choose(tvNearby, viewNearby)
                val tvScore = requireView().findViewById<TextView>(R.id.tv_score_sort)
                val viewScore = requireView().findViewById<View>(R.id.view_score)
                noChoose(tvScore, viewScore)
                val tvSales = requireView().findViewById<TextView>(R.id.tv_sales_sort)
                val viewSales = requireView().findViewById<View>(R.id.view_sales)
                noChoose(tvSales, viewSales)
                val tvPrice = requireView().findViewById<TextView>(R.id.tv_price_sort)
                val viewPrice = requireView().findViewById<View>(R.id.view_price)
                noChoose(tvPrice, viewPrice)
                sortType = "2"
                refreshList()
            }
        }
        val tvScore=requireView().findViewById<TextView>(R.id.tv_score_sort)
        val viewScore=requireView().findViewById<View>(R.id.view_score)
        tvScore.setOnSingleClickListener {
            if (sortType != "3") {
                val tvAll = requireView().findViewById<TextView>(R.id.tv_all)
                val viewAll = requireView().findViewById<View>(R.id.view_all)
                noChoose(tvAll, viewAll)
                val tvNearby = requireView().findViewById<TextView>(R.id.tv_nearby_sort)
                val viewNearby = requireView().findViewById<View>(R.id.view_nearby)
                noChoose(tvNearby, viewNearby)
                choose(tvScore, viewScore)
                val tvSales = requireView().findViewById<TextView>(R.id.tv_sales_sort)
                val viewSales = requireView().findViewById<View>(R.id.view_sales)
                noChoose(tvSales, viewSales)
                val tvPrice = requireView().findViewById<TextView>(R.id.tv_price_sort)
                val viewPrice = requireView().findViewById<View>(R.id.view_price)
                noChoose(tvPrice, viewPrice)
                sortType = "3"
                refreshList()
            }
        }
        val tvSales=requireView().findViewById<TextView>(R.id.tv_sales_sort)
        val viewSales=requireView().findViewById<View>(R.id.view_sales)
        tvSales.setOnSingleClickListener {
            if (sortType != "7") {
                val tvAll = requireView().findViewById<TextView>(R.id.tv_all)
                val viewAll = requireView().findViewById<View>(R.id.view_all)
                noChoose(tvAll, viewAll)
                val tvNearby = requireView().findViewById<TextView>(R.id.tv_nearby_sort)
                val viewNearby = requireView().findViewById<View>(R.id.view_nearby)
                noChoose(tvNearby, viewNearby)
                val tvScore = requireView().findViewById<TextView>(R.id.tv_score_sort)
                val viewScore = requireView().findViewById<View>(R.id.view_score)
                noChoose(tvScore, viewScore)
                choose(tvSales, viewSales)
                val tvPrice = requireView().findViewById<TextView>(R.id.tv_price_sort)
                val viewPrice = requireView().findViewById<View>(R.id.view_price)
                noChoose(tvPrice, viewPrice)
                sortType = "7"
                refreshList()
            }
        }
        val tvPrice=requireView().findViewById<TextView>(R.id.tv_price_sort)
        val viewPrice=requireView().findViewById<View>(R.id.view_price)
        tvPrice.setOnSingleClickListener {
            if (sortType != "5") {
                val tvAll = requireView().findViewById<TextView>(R.id.tv_all)
                val viewAll = requireView().findViewById<View>(R.id.view_all)
                noChoose(tvAll, viewAll)
                val tvNearby = requireView().findViewById<TextView>(R.id.tv_nearby_sort)
                val viewNearby = requireView().findViewById<View>(R.id.view_nearby)
                noChoose(tvNearby, viewNearby)
                val tvScore = requireView().findViewById<TextView>(R.id.tv_score_sort)
                val viewScore = requireView().findViewById<View>(R.id.view_score)
                noChoose(tvScore, viewScore)
                val tvSales = requireView().findViewById<TextView>(R.id.tv_sales_sort)
                val viewSales = requireView().findViewById<View>(R.id.view_sales)
                noChoose(tvSales, viewSales)
                choose(tvPrice, viewPrice)
                sortType = "5"
                refreshList()
            }
        }
    }

    fun location() {
        // A new client on each call; the tab guard calls this only once.
        mLocationClient = AMapLocationClient(mActivity)
        //设置定位回调监听
        mLocationClient.setLocationListener { loc ->
            if (loc == null || loc.errorCode != AMapLocation.LOCATION_SUCCESS) return@setLocationListener
            App.latitude=loc.latitude
            App.longitude=loc.longitude
            // Stored as latitude and longitude joined by an underscore, e.g. "30.5_114.3".
            SPUtils.getInstance().put("LOCATION", "${loc.latitude}_${loc.longitude}")
            // Only distance sort sends coordinates, so other sorts need no reload.
            if (sortType == "2") refreshList()
            // The local user model is updated only after the server call succeeds; any error ends
            // in the empty catch and leaves the stored user unchanged.
            scopeNetLife {
                Post<Any?>("app/user/saveUserInfo") {
                    param("province", loc.province)
                    param("city", loc.city)
                }.await()
                userModel?.let { user ->
                    user.province=loc.province
                    user.city=loc.city
                    saveUserModel(user)
                }
            }.catch {
            }
        }
        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()
//设置定位场景为签到
        mLocationOption.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.SignIn
//设置定位模式为高精度
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isOnceLocationLatest = true
//设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.stopLocation()
        // Locating starts only from the permission callback, never directly.
        XXPermissions.with(mActivity)
            // 申请定位相关权限
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {

                // The all flag is not checked, so locating starts even when only some of the
                // permissions were granted.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    mLocationClient.startLocation()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // Denial shows a toast only; distance sort then keeps using whatever
                    // coordinates App already holds.
                    ToastUtils.showLong("您拒绝了权限")
                }
            })
        // Set right away, before the permission result arrives.
        isClickLocation = true
    }
}
