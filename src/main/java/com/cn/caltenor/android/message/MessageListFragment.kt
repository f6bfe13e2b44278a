package com.cn.caltenor.android.message

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.cn.caltenor.base.utils.loadRound
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.rong.imkit.IMCenter
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imkit.model.NoticeContent
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.widget.adapter.BaseAdapter
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imlib.model.Conversation

/**
 * 消息列表：会话列表（含未读数），并把新粉丝数交给 [MessageHomeFragment] 的角标。
 */
class MessageListFragment : BaseFragment(), BaseAdapter.OnItemClickListener {
    private lateinit var mConversationListViewModel: ConversationListViewModel
    private lateinit var mAdapter: ConversationListAdapter
    private lateinit var headerView: View
    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance(): MessageListFragment = MessageListFragment()
    }

    override fun getContentViewId(): Int = R.layout.fragment_message_list

    override fun init() {
        initAdapter()
        initRefreshView()
        subscribeUi()
        getNewFansCount()
    }

    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mConversationListViewModel.clearAllNotification()
    }

    private fun initAdapter() {
        // Private and group conversations are drawn by the row below instead of the kit's own.
        RongConfigCenter.conversationListConfig()
            .providerManager
            .replaceProvider(PrivateConversationProvider::class.java, CustomConversationProvider())
        mAdapter = ConversationListAdapter()
        mAdapter.setEmptyView(R.layout.rc_conversationlist_empty_view)
        mAdapter.setItemClickListener(this)
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.rc_conversation_list)
        recyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            rightMenu.addMenuItem(
                SwipeMenuItem(context)
                    .setBackgroundColor(ColorUtils.getColor(R.color.c_f33a33))
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextSize(12)
                    .setTextColor(Color.WHITE)
                    .setWidth(SizeUtils.dp2px(50f))
                    .setHeight(SizeUtils.dp2px(76f))
            )
        }
        recyclerView.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            val item = mAdapter.getItem(position)
            IMCenter.getInstance().removeConversation(item.mCore.conversationType, item.mCore.targetId, null)
        }
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mAdapter
        headerView = layoutInflater.inflate(R.layout.layout_message_list_header, recyclerView, false)
        recyclerView.addHeaderView(headerView)
    }

    private fun initRefreshView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setNestedScrollingEnabled(false)
            setOnRefreshListener {
                mConversationListViewModel.getConversationList(false, true)
                getNewFansCount()
            }
            setOnLoadMoreListener { mConversationListViewModel.getConversationList(true, true) }
        }
    }

    private fun subscribeUi() {
        mConversationListViewModel = ViewModelProvider(this)[ConversationListViewModel::class.java]
        mConversationListViewModel.getConversationList(false, false)
        mConversationListViewModel.conversationListLiveData.observe(viewLifecycleOwner) { list ->
            mAdapter.setDataCollection(list)
        }
        mConversationListViewModel.noticeContentLiveData.observe(viewLifecycleOwner) { content ->
            // While a notice is showing, the next one waits 4 s and then shows the latest value.
            if (requireView().findViewById<ConstraintLayout>(R.id.rc_conversationlist_notice_container).visibility == View.VISIBLE) {
                mHandler.postDelayed({ updateNoticeContent(mConversationListViewModel.noticeContentLiveData.value) }, 4000)
            } else {
                updateNoticeContent(content)
            }
        }
        mConversationListViewModel.refreshEventLiveData.observe(viewLifecycleOwner) { refreshEvent ->
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            if (refreshEvent.state == RefreshState.LoadFinish) {
                refreshLayout.finishLoadMore()
            } else if (refreshEvent.state == RefreshState.RefreshFinish) {
                refreshLayout.finishRefresh()
            }
        }
    }

    // New fans are the fans list entries with isNew == 1, as FriendListFragment counts them.
    private fun getNewFansCount() {
        scopeNetLife {
            val fans = Post<MutableList<UserBasicInfoModel>?>("app/user/friends") {
                param("type", "3")
            }.await()
            (parentFragment as? MessageHomeFragment)?.refreshFansCount(fans?.count { it.isNew == 1 } ?: 0)
        }
    }

    private fun updateNoticeContent(noticeContent: NoticeContent?) {
        if (noticeContent == null) return
        val container = requireView().findViewById<ConstraintLayout>(R.id.rc_conversationlist_notice_container)
        if (noticeContent.isShowNotice) {
            container.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.rc_conversationlist_notice_tv).text = noticeContent.content
            if (noticeContent.iconResId != 0) {
                requireView().findViewById<ImageView>(R.id.rc_conversationlist_notice_icon_iv)
                    .setImageResource(noticeContent.iconResId)
            }
        } else {
            container.visibility = View.GONE
        }
    }

    override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
        if (position < 0) return
        val uiConversation = mAdapter.getItem(position)
        val listener = RongConfigCenter.conversationListConfig().listener
        // A registered listener that returns true consumes the click.
        if (listener != null && listener.onConversationClick(view.context, view, uiConversation)) return
        if (uiConversation is GatheredConversation) {
            RouteUtils.routeToSubConversationListActivity(
                view.context, uiConversation.mGatheredType, uiConversation.mCore.conversationTitle
            )
        } else {
            RouteUtils.routeToConversationActivity(
                view.context, uiConversation.mCore.conversationType, uiConversation.mCore.targetId
            )
        }
    }

    override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean = true

    class CustomConversationProvider : BaseConversationProvider() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_conversationlist_list, parent, false)
            return ViewHolder.createViewHolder(parent.context, view)
        }

        override fun isItemViewType(item: BaseUiConversation): Boolean {
            return item.mCore.conversationType == Conversation.ConversationType.GROUP
                    || item.mCore.conversationType == Conversation.ConversationType.PRIVATE
        }

        override fun bindViewHolder(
            holder: ViewHolder,
            uiConversation: BaseUiConversation,
            position: Int,
            list: List<BaseUiConversation?>,
            listener: IViewProviderListener<BaseUiConversation?>
        ) {
            val core = uiConversation.mCore
            val isPrivate = core.conversationType == Conversation.ConversationType.PRIVATE
            holder.setVisible(R.id.rc_double_portrait_container, isPrivate)
            holder.setVisible(R.id.rc_conversation_selected, isPrivate)
            holder.setText(R.id.rc_conversation_title, core.conversationTitle)
            val portrait = holder.getView<ImageView>(R.id.rc_conversation_portrait)
            if (!TextUtils.isEmpty(core.portraitUrl)) {
                loadRound(portrait, core.portraitUrl, 5)
            } else {
                loadRound(
                    portrait,
                    when (core.conversationType) {
                        Conversation.ConversationType.GROUP -> R.drawable.rc_default_group_portrait
                        Conversation.ConversationType.CHATROOM,
                        Conversation.ConversationType.CUSTOMER_SERVICE -> R.drawable.rc_default_chatroom_portrait
                        else -> R.drawable.rc_default_portrait
                    },
                    5
                )
            }
            holder.getView<TextView>(R.id.rc_conversation_content).setCompoundDrawables(null, null, null, null)
            holder.setText(R.id.rc_conversation_content, uiConversation.mConversationContent, TextView.BufferType.SPANNABLE)
            // 未读消息数：超过 99 条显示 rc_conversation_unread_dot，0 条隐藏
            val unreadCount = core.unreadMessageCount
            holder.setVisible(R.id.tv_unread_num, unreadCount > 0)
            if (unreadCount > 0) {
                holder.setText(
                    R.id.tv_unread_num,
                    if (unreadCount > 99) StringUtils.getString(R.string.rc_conversation_unread_dot) else unreadCount.toString()
                )
            }
            holder.setText(R.id.rc_conversation_date, RongDateUtils.getConversationListFormatDate(core.sentTime, holder.context))
            holder.convertView.setBackgroundColor(
                ColorUtils.getColor(if (core.isTop) R.color.rc_item_top_color else R.color.rc_white_color)
            )
        }
    }
}
