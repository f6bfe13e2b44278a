/*
 * Shows the groups the user has joined, with a community notifications row above them and a search
 * field on top. init wires the search field and the notifications row to their screens, builds the
 * list adapter, turns on pull-to-refresh and loads the data once. getList sends two requests in
 * turn inside scopeNetLife. The joined rooms fill the adapter, then the notification status fills
 * the row's latest text, time and unread badge. Tapping a room opens its group conversation by the
 * room's id.
 */
package com.cn.caltenor.android.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.ChatRoomListChildModel
import com.cn.caltenor.base.entity.DynamicMessageCountModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.getUserModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.cn.caltenor.base.utils.setText
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class GroupHomeFragment : BaseFragment() {

    /**
     * Assigned only in initAdapter; getList reads it, so initAdapter has to run first.
     */
    private lateinit var listAdapter: BaseQuickAdapter<ChatRoomListChildModel, BaseViewHolder>

    companion object {
        fun newInstance(): GroupHomeFragment = GroupHomeFragment()
    }

    override fun getContentViewId(): Int = R.layout.fragment_group_home

    override fun init() {

        requireView().findViewById<AppCompatTextView>(R.id.et_search).apply {

            // Disable the view briefly to ignore repeated taps
            setOnClickListener {

                isClickable = false

                ARouterPath.launchSearchActivity(mActivity)

                // The field accepts taps again 1000 ms after the search screen is launched.
                postDelayed({ isClickable = true }, 1000)
            }
        }

        // The community notifications row above the groups opens their list.
        requireView().findViewById<TextView>(R.id.tv_name).text = "社区消息"
        requireView().findViewById<View>(R.id.cl_community_message).setOnSingleClickListener {
            ARouterPath.launchCommunityMessageListActivity(mActivity)
        }

        // Must come before getList below, or setList would hit the uninitialised lateinit adapter.
        initAdapter()

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {

            // Only pull-to-refresh is offered; each refresh fetches the whole room list again with
            // no paging.
            setEnableLoadMore(false)

            setOnRefreshListener { getList() }
        }

        getList()
    }

    private fun getList() {
        scopeNetLife {

            val list: MutableList<ChatRoomListChildModel>? =
                Post<MutableList<ChatRoomListChildModel>?>("app/joined/rooms").await()

            // A null response keeps whatever rows are already shown.
            list?.let {
                listAdapter.setList(it)
            }
            // The spinner stops once the rooms arrive, without waiting for the notification
            // request that follows.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

            // The community notifications row: the latest one and how many are unread.
            Post<DynamicMessageCountModel?>("app/notify/status").await()?.let {
                requireView().findViewById<TextView>(R.id.tv_content).text = it.latestMessage.orEmpty()
                requireView().findViewById<TextView>(R.id.tv_time).text = it.createTime.orEmpty()
                requireView().findViewById<TextView>(R.id.tv_unread_num).apply {
                    visibility = if (it.unreadCount > 0) View.VISIBLE else View.GONE
                    // An unread count of 150 shows "99+", 7 shows "7", and 0 hides the badge.
                    text = if (it.unreadCount > 99) "99+" else it.unreadCount.toString()
                }
            }

        }.catch {

            // A failure in either request lands here and only stops the spinner, leaving the list
            // and the notifications row as they were.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    private fun initAdapter() {
        //创建一个 BaseQuickAdapter 实例
        listAdapter = object :
            BaseQuickAdapter<ChatRoomListChildModel, BaseViewHolder>(R.layout.item_group_list) {

            override fun convert(holder: BaseViewHolder, item: ChatRoomListChildModel) {
                loadRound(holder.getView<ImageView>(R.id.iv_icon), item.roomImage, 5)

                holder.setText(R.id.tv_group_name, item.roomName)

                // A peopleNum of 12 is shown as "12人".
                holder.setText(R.id.tv_group_people_num, "${item.peopleNum}人")

                // The tag text is fixed for every room, and the "#" part is passed with a colour
                // and a bold flag to the project's setText helper.
                holder.getView<TextView>(R.id.tv_tag).setText(
                    "# 我的标签",
                    TextProcessingModel("#", color = R.color.c_478bff, isBold = true)
                )
                // Owner label is shown only for rooms owned by the current user
                holder.setGone(R.id.tv_group_owner, getUserModel()?.id != item.userId)
            }
        }

        // The tapped row's id is used as the group conversation's target id.
        listAdapter.setOnItemClickListener { _, _, position ->

            RouteUtils.routeToConversationActivity(
                mActivity,
                Conversation.ConversationType.GROUP,
                listAdapter.getItem(position).id
            )

        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = listAdapter

            layoutManager = LinearLayoutManager(mActivity)

            // Tells the RecyclerView that adapter changes do not alter its own size.
            setHasFixedSize(true)
        }
    }
}
