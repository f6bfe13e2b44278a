/*
 * Shows the user's collected goods as a vertical list, with a footer holding a two-column grid of
 * hot clubs. The goods request is filtered by sort type and category, both read from the host
 * CollectionActivity. The clubs request sends the location stored on App. init builds both
 * adapters before the first fetch, so results always have a list to land in. getData runs both
 * requests in one network scope and ends the pull-to-refresh however it finishes.
 */
package com.cn.caltenor.android.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.App
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.RecommendHomeClubListAdapter
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.ClubGoodsDetailsModel
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.setHorizontalLine
import com.cn.caltenor.base.utils.setText
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 收藏商品
 */
class CollectionGoodsListFragment:BaseFragment(){

    private lateinit var listAdapter:BaseQuickAdapter<ClubGoodsDetailsModel, BaseViewHolder>
    private lateinit var clubAdapter:RecommendHomeClubListAdapter
    /**
     * Inflated once in initAdapter and null until then; initClubAdapter checks it before wiring
     * the club grid inside it.
     */
    private var footerView: View? = null

    companion object {
        fun newInstance(): CollectionGoodsListFragment {
            return CollectionGoodsListFragment()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_collection_list
    }

    override fun init() {
        // Must come before getData, since getData writes into the lateinit adapters created here.
        initAdapter()
        getData()
        // Load-more is off because the whole list comes back in one request; pulling down only
        // re-runs getData.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getData()
        }
    }

    private fun getData(){
        scopeNetLife {

            val goodsList = Post<MutableList<ClubGoodsDetailsModel>?>("app/user/getCollectGoods") {
                // The fragment assumes CollectionActivity is its host; any other host throws
                // ClassCastException here.
                val activity = mActivity as CollectionActivity
                // A value of -1 or below means no filter and the parameter is omitted. For
                // example, type 2 sends orderParam "2", and pos 0 sends the id of categoryList[0].
                if (activity.type > -1) {
                    param("orderParam",activity.type.toString())
                }
                if (activity.pos > -1) {
                    param("categoryId",activity.categoryList[activity.pos].id)
                }
            }.await()
            // A null body leaves the current list as it is; the refresh indicator is still stopped
            // in finally.
            goodsList?.let {
                listAdapter.setNewInstance(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            // Runs only after the goods request returns, so if that request throws, the club list
            // is not fetched either.
            val clubList = Post<MutableList<ClubListModel>?>("app/visitor/merchant/getHotMerchantList"){
                param("latitude",App.latitude)
                param("longitude",App.longitude)
            }.await()
            clubList?.let { clubAdapter.setNewInstance(it) }
        }.finally {
            // Safe calls because the scope can end after the fragment's view is gone.
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        }
    }

    private fun initAdapter(){

        listAdapter = object : BaseQuickAdapter<ClubGoodsDetailsModel, BaseViewHolder>(
            R.layout.item_collection_goods_list) {
            override fun convert(holder: BaseViewHolder, item: ClubGoodsDetailsModel) {
                holder.setText(R.id.tv_title, item.merchantName)
                holder.getView<TextView>(R.id.tv_price).setText("￥${item.price}", TextProcessingModel(item.price, 20, isBold = true))
                holder.getView<ImageView>(R.id.iv_club).loadRound(item.goodsImage, 10)
                holder.getView<TextView>(R.id.tv_originalPrice).setHorizontalLine()
                holder.setText(R.id.tv_originalPrice, "￥${item.originalPrice}")
                holder.setText(R.id.tv_goods_title, item.goodsName)
                holder.setText(R.id.tv_month_list, "当月消费${item.monthlySales}单")
                holder.setText(R.id.tv_discount, "${item.discount}折")
                // Only needReserve == 1 shows the booking-required label; every other value,
                // including 0, shows the no-booking label.
                holder.setText(R.id.tv_confirm, if(item.needReserve == 1)"需要预约" else "免预约")
            }
        }

        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.getItem(position).let {
                // Opens goods details with the goods id, its merchant id and the merchant name as
                // the club name.
                ARouterPath.launchGoodsDetailsActivity(mContext,goodsId = it.id,merchantId = it.merchantId,clubName = it.merchantName)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.setHasFixedSize(true)
        }
        // Uses the list as parent for layout params, but with attach false so the adapter alone
        // places the footer.
        footerView = layoutInflater.inflate(R.layout.layout_club_footer, requireView().findViewById<RecyclerView>(R.id.recyclerView), false)
        listAdapter.addFooterView(footerView!!)

        initClubAdapter()

    }

    private fun initClubAdapter(){
        if (footerView != null) {
            clubAdapter = RecommendHomeClubListAdapter()
            clubAdapter.setOnItemClickListener { _, _, position ->
                clubAdapter.getItem(position).let {
                    ARouterPath.launchClubDetailsActivity(mActivity,it.id)
                }
            }
            val recyclerView = footerView!!.findViewById<RecyclerView>(R.id.recyclerViewClub)!!
            clubAdapter.onAttachedToRecyclerView(recyclerView)
            // Two columns stacked vertically; nested scrolling is turned off so the footer grid
            // moves with the outer list instead of scrolling on its own.
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.adapter = clubAdapter
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    /**
     * Public entry for the host to re-run both requests with its current type and pos.
     */
    fun refresh(){
        getData()
    }
}
