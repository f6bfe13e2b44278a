/*
 * Shows the user's collected clubs in a vertical list whose footer holds a two-column grid of hot
 * clubs. init builds both adapters first, then getData posts the collection request with filters
 * read from the host CollectionActivity and the app's stored coordinates, fills the main list, and
 * stops the refresh indicator. Only after that does it fetch the hot list into the footer grid.
 * Pull-to-refresh and refresh() rerun the same sequence, and load-more is turned off.
 */
package com.cn.caltenor.android.mine

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.App
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.RecommendHomeClubListAdapter
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.utils.distanceUnit
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.willy.ratingbar.ScaleRatingBar

class CollectionClubListFragment : BaseFragment() {

    companion object {
        fun newInstance() = CollectionClubListFragment()
    }

    override fun getContentViewId() = R.layout.fragment_collection_list

    private lateinit var listAdapter: BaseQuickAdapter<ClubListModel, BaseViewHolder>
    private var footerView: View? = null

    /**
     * Assigned only inside initClubAdapter, and only when footerView was inflated; getData writes
     * to it, so it must be set before any response arrives.
     */
    private lateinit var clubAdapter: RecommendHomeClubListAdapter

    override fun init() {
        // Order matters: getData's callbacks use both lateinit adapters, which initAdapter
        // creates.
        initAdapter()
        getData()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getData()
        }
    }

    private fun getData() {
        scopeNetLife {
            val clubListAsync =
                Post<MutableList<ClubListModel>?>("app/user/getCollectMerchant") {
                    // Requires the host to be CollectionActivity, or the cast throws. A type or
                    // pos of -1 or less sends no filter; pos indexes categoryList, so pos 2 sends
                    // categoryList[2].id as categoryId.
                    val activity = mActivity as CollectionActivity
                    if (activity.type > -1) {
                        param("orderParam", activity.type.toString())
                    }
                    if (activity.pos > -1) {
                        param("categoryId", activity.categoryList[activity.pos].id)
                    }
                    param("latitude", App.latitude)
                    param("longitude", App.longitude)
                }
            // The refresh indicator is stopped once this request ends, whatever its result. The
            // hot-list request starts only after this one returns.
            try {
                // A null response leaves the current list as it is, while an empty list clears it.
                clubListAsync.await().let {
                    it?.let {
                        listAdapter.setNewInstance(it)
                    }
                }
            } finally {
                // view is null-checked because the fragment's view may be gone by the time the
                // request ends.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }

            val hotClubListAsync =
                Post<MutableList<ClubListModel>?>("app/visitor/merchant/getHotMerchantList") {
                    param("latitude", App.latitude)
                    param("longitude", App.longitude)
                }
            // If the first request throws, the finally block still runs and the exception then
            // leaves the scope, so this hot-list request is never sent.
            hotClubListAsync.await().let {
                it?.let {
                    clubAdapter.setNewInstance(it)
                }
            }

        }
    }

    private fun initAdapter() {
        listAdapter = object :
            BaseQuickAdapter<ClubListModel, BaseViewHolder>(R.layout.item_collection_club_list, null) {
            override fun convert(
                holder: BaseViewHolder,
                item: ClubListModel
            ) {
                holder.getView<ImageView>(R.id.ivCover).loadRound(item.merchantImage, 10)
                holder.setText(R.id.tv_title, item.merchantName)
                holder.getView<ScaleRatingBar>(R.id.rbStar).rating = item.merchantScore
                holder.setText(R.id.tvStarNum, item.merchantScore.toString())
                // Shows the average price as "￥" + averagePrice + "/人", for example ￥58/人.
                holder.setText(R.id.tvConsume, "￥${item.averagePrice}/人")
                // The offline label is hidden when status is 1 and shown for any other status.
                holder.setGone(R.id.tv_offline, item.status == 1)
                holder.setText(R.id.tvDistance, item.distance.distanceUnit())
            }
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            ARouterPath.launchClubDetailsActivity(mActivity, listAdapter.getItem(position).id)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            setHasFixedSize(true)
        }
        // Inflated with the RecyclerView as parent but not attached to it, so it gets that
        // parent's layout params; the adapter adds it as a footer below every item.
        footerView =
            layoutInflater.inflate(
                R.layout.layout_club_footer,
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                false
            )
        listAdapter.addFooterView(footerView!!)

        initClubAdapter()
    }

    private fun initClubAdapter() {
        footerView?.let {
            clubAdapter = RecommendHomeClubListAdapter()
            clubAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    getItem(position).let { item ->
                        ARouterPath.launchClubDetailsActivity(mActivity, item.id)
                    }
                }
                onAttachedToRecyclerView(it.findViewById(R.id.recyclerViewClub))
            }
            it.findViewById<RecyclerView>(R.id.recyclerViewClub).apply {
                // Two staggered columns; nested scrolling is turned off so the grid moves with the
                // outer list instead of scrolling by itself.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = clubAdapter
                isNestedScrollingEnabled = false
            }
        }

    }


    /**
     * Lets the host activity rerun both requests, which read the activity's current type and pos
     * each time.
     */
    fun refresh() {
        getData()
    }

}
