/*
 * Shows a paged list of chat rooms for one category, using categoryName as the title and
 * categoryId as a request parameter. Pull-to-refresh and load-more both lead into getList. The
 * shared isRefresh and pageIndex values decide whether a result replaces or extends the list and
 * which page is asked for. Each response's current and pages values decide whether more pages can
 * still be loaded.
 */
package com.cn.caltenor.android.community

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ChatRoomListChildModel
import com.cn.caltenor.base.entity.ChatRoomListModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setText
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.main.activity_type_chat_room_list.*

class TypeChatRoomListActivity: BaseActivity() {

    // @JvmField makes these plain fields that the injector sets from intent extras.
    @JvmField
    var categoryId:String = ""
    @JvmField
    var categoryName:String = ""

    private lateinit var listAdapter:BaseQuickAdapter<ChatRoomListChildModel, BaseViewHolder>

    // When true, the next result replaces the list; when false, it is appended.
    private var isRefresh = true
    // Page requested next: refresh resets it to 1, and each successful page adds one, so after
    // page 1 loads, load-more asks for page 2.
    var pageIndex = 1

    override fun init() {
        topBar.setTitle(categoryName)
        // The adapter must exist before refresh, because getList uses the lateinit listAdapter.
        initAdapter()
        refresh()
    }

    private fun initAdapter(){
        listAdapter = object : BaseQuickAdapter<ChatRoomListChildModel, BaseViewHolder>(R.layout.item_community_chat_v_list) {
            override fun convert(holder: BaseViewHolder, item: ChatRoomListChildModel) {
                holder.getView<ImageView>(R.id.iv_icon).loadRound(item.roomImage,10)
                // setGone with true hides the view, so joinStatus 1 hides the join icon and shows
                // the joined label.
                holder.setGone(R.id.iv_join_chat,item.joinStatus==1)
                holder.setGone(R.id.tv_has_join,item.joinStatus!=1)
                holder.setText(R.id.tv_member_number,"${item.peopleNum}人")
                holder.setText(io.rong.imkit.R.id.tv_title,item.roomName)
                // The certification badge is hidden only when officialRoom is 0.
                holder.setGone(R.id.iv_certification,item.officialRoom==0)
                val textProcessingModel = TextProcessingModel(rex = "#", color = R.color.c_478bff, isBold = true)

                holder.getView<TextView>(R.id.tvLabel).setText("# 装备达人",textProcessingModel)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchChatRoomDetailsActivity(mActivity, listAdapter.getItem(position).id)
            }
        }
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.setHasFixedSize(true)
    }

    override fun initListener() {
        topBar.addLeftBackImageButton().setOnClickListener { view ->
            view.isClickable = false
            finish()
            view.postDelayed({
                view.isClickable = true
            }, 1000)
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreList()
            }

        })
    }

    private fun refresh() {
        isRefresh = true
        pageIndex = 1
        getList()
    }

    private fun loadMoreList() {
        isRefresh = false
        getList()
    }

    private fun getList(){
        scopeNetLife {
            val data = Post<ChatRoomListModel>("app/chatRoom/getChatRoomList") {
                param("categoryId",categoryId)
                param("officialRoom","1")
                param("pageNo", pageIndex)
                param("pageSize", "10")
            }.await()
            val records = data?.records
            // A null body or null records is handled as the end of the list.
            if (data!=null && records!=null){
                if (isRefresh) {
                    refreshLayout.finishRefresh()
                    // Re-enables load-more after an earlier "no more data" state.
                    refreshLayout.resetNoMoreData()
                    listAdapter.setNewInstance(records.toMutableList())
                } else {
                    listAdapter.addData(records)
                }
                // For example, current 2 of 3 pages allows more loading, while current 3 of 3
                // shows no more data.
                if (data.current < data.pages) {
                    refreshLayout.finishLoadMore()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Advances only when records arrive.
                pageIndex++
            } else {
                // On a failed refresh the list is cleared, but on a failed load-more the rows
                // already loaded are kept.
                if (isRefresh) {
                    listAdapter.setNewInstance(null)
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }.catch {
            // Exceptions from the request are handled like an empty response.
            if (isRefresh) {
                listAdapter.setNewInstance(null)
            }
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
    override fun getContentViewId(): Int {
        return R.layout.activity_type_chat_room_list
    }
}
