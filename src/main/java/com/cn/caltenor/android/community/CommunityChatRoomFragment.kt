/*
 * Shows a chat-room screen with three lists: category chips, a horizontal strip of official rooms,
 * and a paged vertical list of non-official rooms filtered by the selected chip and a search
 * keyword. init builds all three adapters before getData runs, because the network callbacks write
 * into them. getData loads the preferred categories and caches them in SPUtils, then loads one
 * page of official rooms, and starts getList for the vertical list. The shared fields labelPos,
 * keyword, pageIndex and isRefresh decide the request parameters and whether a page replaces or
 * extends the list. listRequestId lets only the newest getList response touch the adapter.
 */
package com.cn.caltenor.android.community

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.entity.ChatRoomListChildModel
import com.cn.caltenor.base.entity.ChatRoomListModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setText
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.fragment_community_chat_room.*

class CommunityChatRoomFragment : BaseFragment() {

    // Both fill paths insert the fixed entry with id "-1" at index 0, so position 0 is always that
    // entry and real categories start at 1.
    lateinit var labelAdapter: BaseQuickAdapter<CategoryListModel, BaseViewHolder>
    // 0 selects the fixed first chip, which sends no categoryId; any larger value sends the id of
    // the chip at that position.
    var labelPos = 0

    private lateinit var listAdapterH: BaseQuickAdapter<ChatRoomListChildModel, BaseViewHolder>

    private lateinit var listAdapterV: BaseQuickAdapter<ChatRoomListChildModel, BaseViewHolder>
    // Next page to request. Search and chip clicks reset it to 1, and getList adds one after each
    // page that has records.
    var pageIndex = 1
    // True makes the next getList result replace the vertical list; false makes it append. Only
    // loadMoreList sets it to false.
    private var isRefresh = true

    // Raised on every getList call. A response whose captured id differs is ignored. Example: a
    // chip click sends request 5 and a search then sends 6; if 5 returns last, 5 != 6, so it
    // cannot overwrite the search results.
    private var listRequestId = 0
    // Sent as roomName only when not empty. Search runs only on non-empty text, so clearing the
    // field leaves the last keyword in effect.
    var keyword = ""

    companion object {
        fun newInstance() = CommunityChatRoomFragment()
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_community_chat_room
    }

    // The adapters must exist before getData, since its callbacks use these lateinit fields.
    override fun init() {

        initAdapterH()
        initAdapterLabel()
        initAdapterV()
        getData()

        et_search.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The hint is visible only while the field is empty.
                tv_hint.isVisible = et_search.length() == 0
            }
        })

        // 监听软键盘搜索事件
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 判断用户点击的是搜索按钮
                // Search with an empty field still consumes the action by returning true, but
                // sends no request.
                if (et_search.length() > 0) {
                    // 执行搜索操作
                    keyword = et_search.text.toString()
                    isRefresh = true
                    pageIndex = 1
                    getData()
                }
                true
            } else {
                false
            }
        }
    }

    // Runs the category request and then the official-room request one after the other in one
    // scope. A failure in either one goes to the catch.
    private fun getData() {
        // Makes sure the vertical list is requested at most once, whether the category call
        // succeeds or fails.
        var listRequested = false
        scopeNetLife {
            val list =
                Post<MutableList<CategoryListModel>?>("app/visitor/user/getPreferCategoryList").await()
            list?.apply {
                // Stores the full, untrimmed list. initAdapterLabel reads it on the next start so
                // chips show before the network returns.
                SPUtils.getInstance()
                    .put("PREFER_CATEGORY_LIST", GsonUtils.toJson(list))
                // Keeps at most three categories; with the fixed entry added that is four chips,
                // one row of the 4-column grid.
                if (list.size > 3) {
                    labelAdapter.setNewInstance(list.subList(0, 3))
                } else {
                    labelAdapter.setNewInstance(list)
                }
                labelAdapter.addData(
                    0, CategoryListModel(
                        "-1",
                        "推荐"
                    )
                )
                // The paged room list is requested here when the category request returns a list,
                // and by the catch below when it fails. If it returns null, the list is not loaded.
                listRequested = true
                getList()
            }

            // Official rooms: only the first 10 are loaded, and this strip has no load-more.
            val model = Post<ChatRoomListModel?>("app/chatRoom/getChatRoomList") {
                param("officialRoom", "1")
                param("pageNo", "1")
                param("pageSize", "10")
            }.await()

            model?.apply {
                listAdapterH.setList(records)
            }
        }.catch {
            // Reached on a category failure before getList ran. If the official-room call fails
            // after getList was started, nothing more is requested.
            if (!listRequested) {
                getList()
            }
        }
    }

    private fun getList() {
        // The id is taken before the request, so a later call makes this one stale.
        val requestId = ++listRequestId
        scopeNetLife {
            val model = Post<ChatRoomListModel?>("app/chatRoom/getChatRoomList") {
                if (labelPos > 0) {
                    param("categoryId", labelAdapter.getItem(labelPos).id)
                }
                param("officialRoom", "0")
                param("pageNo", pageIndex)
                param("pageSize", "10")
                if (keyword.isNotEmpty()) {
                    param("roomName", keyword)
                }
            }.await()
            // A stale success is dropped without changing the adapter or pageIndex.
            if (requestId != listRequestId) return@scopeNetLife

            model?.apply {
                // Turned back on before the end or fail state is set, so the load-more footer
                // reflects this response.
                listAdapterV.loadMoreModule.isEnableLoadMore = true
                val list = model.records
                if (list != null) {
                    if (isRefresh) {
                        listAdapterV.setNewInstance(list.toMutableList())
                    } else {
                        listAdapterV.addData(list)
                    }
                    // Example: current 1 of pages 3 marks the load complete so more can follow;
                    // current 3 of 3 calls loadMoreEnd and stops further loading.
                    if (current < pages) {
                        listAdapterV.loadMoreModule.loadMoreComplete()
                    } else {
                        listAdapterV.loadMoreModule.loadMoreEnd()
                    }
                    pageIndex++
                } else {
                    // A missing records list counts as a failure. On a refresh it clears old rows
                    // first, so a previous filter's rooms don't stay on screen.
                    if (isRefresh) {
                        listAdapterV.setNewInstance(null)
                    }
                    listAdapterV.loadMoreModule.isEnableLoadMore = true
                    listAdapterV.loadMoreModule.loadMoreFail()
                }
            } ?: run {
                // A null model is handled the same way as null records.
                if (isRefresh) {
                    listAdapterV.setNewInstance(null)
                }
                listAdapterV.loadMoreModule.isEnableLoadMore = true
                listAdapterV.loadMoreModule.loadMoreFail()
            }
        }.catch {
            // A stale failure is ignored as well, so it cannot clear newer results.
            if (requestId != listRequestId) return@catch
            if (isRefresh) {
                listAdapterV.setNewInstance(null)
            }
            listAdapterV.loadMoreModule.isEnableLoadMore = true
            listAdapterV.loadMoreModule.loadMoreFail()
        }
    }

    // Called by the load-more listener. It keeps the current pageIndex, label and keyword and
    // appends the next page.
    private fun loadMoreList() {
        isRefresh = false
        getList()
    }


    private fun initAdapterLabel() {

        labelAdapter = object :
            BaseQuickAdapter<CategoryListModel, BaseViewHolder>(R.layout.item_community_square_label) {
            override fun convert(holder: BaseViewHolder, item: CategoryListModel) {

                holder.setText(R.id.tv_title, item.categoryName)

                // Highlight is chosen by comparing the bound position with labelPos, so selection
                // follows position, not the category id.
                holder.setBackgroundResource(
                    R.id.tv_title,
                    if (labelPos == holder.absoluteAdapterPosition) R.drawable.bg_round_478bff_5 else R.drawable.bg_round_f5f5f5_5
                )
                holder.setTextColor(
                    R.id.tv_title,
                    ColorUtils.getColor(if (labelPos == holder.absoluteAdapterPosition) R.color.white else R.color.c_999999)
                )
            }
        }

        // Clicking the selected chip again does nothing. Any other chip restarts the list from
        // page 1 in replace mode.
        labelAdapter.setOnItemClickListener { _, _, position ->
            if (labelPos == position) return@setOnItemClickListener

            labelPos = position
            // A full rebind is needed because both the old and the new chip change style.
            labelAdapter.notifyDataSetChanged()

            isRefresh = true
            pageIndex = 1
            getList()
        }

        recyclerView_label.adapter = labelAdapter
        recyclerView_label.layoutManager = GridLayoutManager(mActivity, 4)
        recyclerView_label.setHasFixedSize(true)

        // 防止重复点击，1秒后恢复可点击
        iv_all_type.setOnClickListener {
            // Clicks are blocked for one second to avoid opening the screen twice.
            iv_all_type.isClickable = false
            ARouterPath.launchCommunityAllTypeActivity(mActivity, false)
            iv_all_type.postDelayed({ iv_all_type.isClickable = true }, 1000L)
        }

        // 缓存最多显示3个标签
        val listJson = SPUtils.getInstance().getString("PREFER_CATEGORY_LIST", "")
        // A missing cache gives an empty list, so only the fixed first chip appears until getData
        // returns.
        val list: MutableList<CategoryListModel> = if (listJson.isEmpty()) {
            mutableListOf()
        } else {
            GsonUtils.fromJson(listJson, object : TypeToken<MutableList<CategoryListModel>>() {}.type)
        }
        if (list.size > 3) {
            labelAdapter.setNewInstance(list.subList(0, 3))
        } else {
            labelAdapter.setNewInstance(list)
        }
        labelAdapter.addData(
            0, CategoryListModel(
                "-1",
                "推荐"
            )
        )
    }

    private fun initAdapterV() {
        listAdapterV = object :
            BaseQuickAdapter<ChatRoomListChildModel, BaseViewHolder>(R.layout.item_community_chat_v_list),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: ChatRoomListChildModel) {
                holder.getView<ImageView>(R.id.iv_icon).loadRound(item.roomImage, 10)
                // Exactly one of the join button and the joined label is shown: joinStatus 1 shows
                // the joined label.
                holder.setGone(R.id.iv_join_chat, item.joinStatus == 1)
                holder.setGone(R.id.tv_has_join, item.joinStatus != 1)
                holder.setText(R.id.tv_members, "${item.peopleNum}人")
                holder.setText(R.id.tv_title, item.roomName)
                // The certification mark is hidden only when officialRoom is 0.
                holder.setGone(R.id.iv_certification, item.officialRoom == 0)
                // Every row shows the same fixed text, with the "#" part colored and bold.
                holder.getView<TextView>(R.id.tv_dynamic).setText(
                    "# 装备达人",
                    TextProcessingModel(
                        rex = "#",
                        color = R.color.c_478bff,
                        isBold = true
                    )
                )
            }
        }

        listAdapterV.setOnItemClickListener { _, _, i ->
            ARouterPath.launchChatRoomDetailsActivity(mActivity, listAdapterV.getItem(i).id)
        }
        listAdapterV.loadMoreModule.setOnLoadMoreListener {
            loadMoreList()
        }
        // Loads the next page automatically near the end, but not when the first page doesn't fill
        // the screen.
        listAdapterV.loadMoreModule.isAutoLoadMore = true
        listAdapterV.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recyclerView_list_v.adapter = listAdapterV
        recyclerView_list_v.layoutManager = LinearLayoutManager(mActivity)
        recyclerView_list_v.setHasFixedSize(true)
    }


    private fun initAdapterH() {

        // Horizontal official-room strip. Only getData fills it, with a single page and no paging.
        listAdapterH =
            object :
                BaseQuickAdapter<ChatRoomListChildModel, BaseViewHolder>(R.layout.item_community_chat_h_list) {
                override fun convert(holder: BaseViewHolder, item: ChatRoomListChildModel) {
                    holder.getView<ImageView>(R.id.iv_icon).loadRound(item.roomImage, 10)
                    holder.setText(R.id.tv_members, "${item.peopleNum}人")
                    holder.setText(R.id.tv_title, item.roomName)
                }
            }

        listAdapterH.setOnItemClickListener { _, _, i ->
            ARouterPath.launchChatRoomDetailsActivity(mActivity, listAdapterH.getItem(i).id)
        }
        recyclerView_list_h.adapter = listAdapterH
        recyclerView_list_h.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_list_h.setHasFixedSize(true)
    }


}
