/*
 * Shows the merchant's chat conversation list using the Rong IM kit's ConversationListViewModel
 * and ConversationListAdapter, shown in a SwipeRecyclerView inside a SmartRefreshLayout. Startup
 * wires the adapter and a custom row provider, then the refresh listeners, then the view model
 * observers, then the header click handler. The observers push list data, notice-banner content
 * and refresh-finished states back into the views. Swiping a row offers a delete action that
 * removes the conversation through IMCenter, and tapping a row opens a chat or sub-list unless a
 * configured listener handles it first.
 */
package com.cn.caltenor.android.merchant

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
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.utils.loadRound
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeMenuBridge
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
 * Registers itself as the adapter's item click listener, so row taps and long presses arrive in
 * onItemClick and onItemLongClick.
 */
class MerchantMessageFragment : BaseFragment(), BaseAdapter.OnItemClickListener {
    /**
     * Assigned only in subscribeUi; the refresh listeners and onResume reach it later, so it must
     * be set before any of them run.
     */
    private lateinit var mConversationListViewModel: ConversationListViewModel
    private lateinit var mAdapter: ConversationListAdapter
    private lateinit var headerView: View
    /**
     * Main-looper handler that holds delayed notice-banner updates; its pending callbacks are
     * dropped in onDestroyView.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    companion object {
        fun newInstance(): MerchantMessageFragment {
            return MerchantMessageFragment()
        }
    }

    override fun getContentViewId(): Int = R.layout.fragment_merchant_message

    /**
     * The order matters: initAdapter must run before subscribeUi, because the list observer writes
     * into mAdapter, and before initListener, because headerView is assigned there.
     */
    override fun init() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("消息")
        initAdapter()
        initRefreshView()
        subscribeUi()
        initListener()
    }


    override fun onDestroyView() {
        // Drops any notice update still waiting on its 4-second delay; otherwise it would call
        // requireView() after the view is gone and throw IllegalStateException.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clears pending conversation notifications each time the fragment comes back to the
        // foreground.
        mConversationListViewModel.clearAllNotification()
    }

    private fun initAdapter() {
        // The replacement goes into the configuration before the adapter is built, so rows of the
        // types claimed by CustomConversationProvider use its layout instead of the kit's
        // private-conversation row.
        RongConfigCenter.conversationListConfig()
            .providerManager
            .replaceProvider(
                PrivateConversationProvider::class.java,
                CustomConversationProvider()
            )
        mAdapter = ConversationListAdapter()
        mAdapter.setEmptyView(R.layout.rc_conversationlist_empty_view)
        mAdapter.setItemClickListener(this)
        // Installs the swipe menu and menu-click handler before the adapter is assigned to the
        // list.
        initSwipeRecyclerView()
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<SwipeRecyclerView>(R.id.rc_conversation_list).layoutManager = layoutManager
        requireView().findViewById<SwipeRecyclerView>(R.id.rc_conversation_list).adapter = mAdapter
        // Inflated with the list as parent so it gets proper layout params, but not attached;
        // addHeaderView does the attaching.
        headerView = layoutInflater.inflate(
            R.layout.layout_message_list_header,
            requireView().findViewById(R.id.rc_conversation_list),
            false
        )
        requireView().findViewById<SwipeRecyclerView>(R.id.rc_conversation_list).addHeaderView(headerView)
    }

    private fun initRefreshView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNestedScrollingEnabled(false)
        // Pull-to-refresh passes false as the first argument and load-more passes true, both with
        // true as the second, while the first load in subscribeUi passes false twice; each spinner
        // stops only when refreshEventLiveData reports its finish state.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mConversationListViewModel.getConversationList(
                false,
                true
            )
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            mConversationListViewModel.getConversationList(
                true,
                true
            )
        }
    }

    private fun subscribeUi() {
        //获取会话列表数据
        mConversationListViewModel = ViewModelProvider(this)[ConversationListViewModel::class.java]
        // The load can start before observing because LiveData hands its latest value to an
        // observer when it attaches; the observers use viewLifecycleOwner so they detach with the
        // view.
        mConversationListViewModel.getConversationList(false, false)
        mConversationListViewModel.conversationListLiveData.observe(
            viewLifecycleOwner
        ) { list -> mAdapter.setDataCollection(list) }

        //监听通知内容更新
        mConversationListViewModel.noticeContentLiveData.observe(
            viewLifecycleOwner
        ) { content ->
            if (requireView().findViewById<ConstraintLayout>(R.id.rc_conversationlist_notice_container).visibility == View.VISIBLE) {
                // While the banner is showing, a new notice is deferred by 4000 ms, and the
                // runnable reads the LiveData's current value rather than the captured one, so it
                // shows the newest content. For example, changes at 0 s and 1 s post two
                // runnables, firing at 4 s and 5 s, and both show the latest notice.
                mHandler.postDelayed(
                    { updateNoticeContent(mConversationListViewModel.noticeContentLiveData.value as NoticeContent) },
                    4000
                )
            } else {
                // When the banner is hidden, the notice is applied at once.
                updateNoticeContent(content)
            }
        }

        //监听刷新状态变化
        mConversationListViewModel.refreshEventLiveData.observe(
            viewLifecycleOwner
        ) { refreshEvent ->
            if (refreshEvent.state == RefreshState.LoadFinish) { //加载完成
                // LoadFinish closes the load-more footer and RefreshFinish closes the pull-down
                // header; any other state leaves the refresh layout as it is.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            } else if (refreshEvent.state == RefreshState.RefreshFinish) { //刷新完成
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
    }

    private fun initListener() {
        headerView.setOnClickListener {
            // Simple debounce: the header stops taking clicks for 1000 ms, so a second tap within
            // a second is ignored.
            headerView.isClickable = false
            ToastUtils.showLong("点击了头部")
            headerView.postDelayed({ headerView.isClickable = true }, 1000)
        }

    }

    private fun initSwipeRecyclerView() {
        // Every view type gets the same menu: one red 50dp by 76dp delete item on the right and
        // nothing on the left.
        requireView().findViewById<SwipeRecyclerView>(R.id.rc_conversation_list).setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val deleteItem = SwipeMenuItem(context)
                .setBackgroundColor(ColorUtils.getColor(R.color.c_f33a33))
                .setImage(R.mipmap.ic_action_delete)
                .setText("删除")
                .setTextSize(12)
                .setTextColor(Color.WHITE)
                .setWidth(SizeUtils.dp2px(50f))
                .setHeight(SizeUtils.dp2px(76f))
            // 添加菜单到右侧。
            rightMenu.addMenuItem(deleteItem)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.rc_conversation_list).setOnItemMenuClickListener { menuBridge: SwipeMenuBridge, i: Int ->
            menuBridge.closeMenu()
            // The position from the menu listener is used directly as the adapter index.
            val item = mAdapter.getItem(i)
            // Passes no callback, so this handler never learns whether the removal succeeded.
            IMCenter.getInstance().removeConversation(item.mCore.conversationType,item.mCore.targetId,null)
        }
    }

    /**
     * A null notice leaves the banner unchanged. A zero iconResId keeps whatever icon the banner
     * already shows.
     */
    private fun updateNoticeContent(noticeContent: NoticeContent?) {
        if (noticeContent != null) {
            if (noticeContent.isShowNotice) {
                requireView().findViewById<ConstraintLayout>(R.id.rc_conversationlist_notice_container).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.rc_conversationlist_notice_tv).text = noticeContent.content
                if (noticeContent.iconResId != 0) {
                    requireView().findViewById<ImageView>(R.id.rc_conversationlist_notice_icon_iv)
                        .setImageResource(noticeContent.iconResId)
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.rc_conversationlist_notice_container).visibility = View.GONE
            }
        }
    }

    override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1) for a detached holder, are
        // ignored.
        if (position >= 0) {
            val uiConversation = mAdapter.getItem(position)
            var isDealt = false
            val conversationListConfig = RongConfigCenter.conversationListConfig()
            // A configured conversation listener gets the first chance; if it returns true, the
            // default routing below is skipped.
            if (conversationListConfig.listener != null) {
                isDealt = conversationListConfig.listener.onConversationClick(
                    view.context,
                    view,
                    uiConversation
                )
            }
            if (!isDealt && uiConversation != null && uiConversation.mCore != null) {
                // Gathered conversations open a sub-list filtered by their gathered type; every
                // other conversation opens its chat screen by type and target id.
                if (uiConversation is GatheredConversation) {
                    RouteUtils.routeToSubConversationListActivity(
                        view.context,
                        uiConversation.mGatheredType,
                        uiConversation.mCore.conversationTitle
                    )
                } else {
                    RouteUtils.routeToConversationActivity(
                        view.context,
                        uiConversation.mCore.conversationType,
                        uiConversation.mCore.targetId
                    )
                }
            }
        }
    }

    override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
        // Returning true consumes the long press, so it does nothing else.
        return true
    }


    /**
     * Custom row renderer that replaces the kit's private-conversation provider and uses the
     * item_conversationlist_list layout.
     */
    class CustomConversationProvider : BaseConversationProvider() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_conversationlist_list, parent, false)
            return ViewHolder.createViewHolder(parent.context, view)
        }

        /**
         * Claims both group and private conversations, so both kinds are drawn by this layout.
         */
        override fun isItemViewType(item: BaseUiConversation): Boolean {
            return (item.mCore.conversationType == Conversation.ConversationType.GROUP
                    || item.mCore.conversationType == Conversation.ConversationType.PRIVATE)
        }

        override fun bindViewHolder(
            holder: ViewHolder,
            uiConversation: BaseUiConversation,
            position: Int,
            list: List<BaseUiConversation?>,
            listener: IViewProviderListener<BaseUiConversation?>
        ) {

            val core = uiConversation.mCore
            // The double-portrait container and the selection marker are shown only for private
            // conversations; visibility is set both ways because holders are reused.
            holder.setVisible(
                R.id.rc_double_portrait_container,
                core.conversationType == Conversation.ConversationType.PRIVATE
            )
            holder.setVisible(
                R.id.rc_conversation_selected,
                core.conversationType == Conversation.ConversationType.PRIVATE
            )
            holder.setText(R.id.rc_conversation_title, core.conversationTitle)
            // A non-empty portrait URL is loaded rounded (radius argument 5). Otherwise a default
            // drawable is chosen by type: group gets the group portrait, chatroom and customer
            // service get the chatroom portrait, and anything else gets the generic one.
            if (!TextUtils.isEmpty(core.portraitUrl)) {
                loadRound(holder.getView(R.id.rc_conversation_portrait) as ImageView,core.portraitUrl,5)
            } else {
                val defaultRsId: Int
                when (core.conversationType) {
                    Conversation.ConversationType.GROUP -> defaultRsId =
                        R.drawable.rc_default_group_portrait

                    Conversation.ConversationType.CHATROOM, Conversation.ConversationType.CUSTOMER_SERVICE -> defaultRsId =
                        R.drawable.rc_default_chatroom_portrait

                    else -> defaultRsId = R.drawable.rc_default_portrait
                }
                loadRound(holder.getView(R.id.rc_conversation_portrait) as ImageView,defaultRsId,5)
            }

            // A portrait tap is forwarded only when a conversation listener is configured;
            // otherwise it does nothing.
            holder.getView<View>(R.id.rc_conversation_portrait)
                .setOnClickListener { // 点击头像，回调给开发者处理
                    if (RongConfigCenter.conversationListConfig()
                            .listener != null
                    ) {
                        RongConfigCenter.conversationListConfig()
                            .listener
                            .onConversationPortraitClick(
                                holder.context,
                                core.conversationType,
                                core.targetId
                            )
                    }
                }
            // Without a listener the long press returns false and is not consumed.
            holder.getView<View>(R.id.rc_conversation_portrait).setOnLongClickListener {
                // 长按头像，回调给开发者处理
                if (RongConfigCenter.conversationListConfig()
                        .listener != null
                ) {
                    RongConfigCenter.conversationListConfig()
                        .listener
                        .onConversationPortraitLongClick(
                            holder.context,
                            core.conversationType,
                            core.targetId
                        )
                } else false
            }
            // 会话的消息内容
            holder.getView<TextView>(R.id.rc_conversation_content).setCompoundDrawables(
                null,
                null,
                null,
                null
            )
            // Set as SPANNABLE so any styling spans in the content are kept.
            holder.setText(
                R.id.rc_conversation_content,
                uiConversation.mConversationContent,
                TextView.BufferType.SPANNABLE
            )
            val unReadMessageCount: Int = core.unreadMessageCount
            // 未读消息 TextView
            if (unReadMessageCount > 0) {
                holder.setVisible(R.id.tv_unread_num, true)
                // Counts above 99 show the rc_conversation_unread_dot string instead of a number:
                // 120 shows that string, 7 shows "7", and 0 hides the badge.
                if (unReadMessageCount > 99) {
                    // 大于99条显示
                    holder.setText(
                        R.id.tv_unread_num,
                        StringUtils.getString(R.string.rc_conversation_unread_dot)
                    )
                } else {
                    holder.setText(R.id.tv_unread_num, unReadMessageCount.toString())
                }
            } else {
                holder.setVisible(R.id.tv_unread_num, false)
            }
            // The timestamp comes from the conversation's sentTime, formatted by RongDateUtils for
            // list display.
            holder.setText(
                R.id.rc_conversation_date,
                RongDateUtils.getConversationListFormatDate(
                    core.sentTime,
                    holder.context
                )
            )
            // Pinned conversations get the top-item colour; the white branch is needed so a reused
            // holder doesn't keep a pinned background.
            if (core.isTop) {
                holder.convertView
                    .setBackgroundColor(ColorUtils.getColor(R.color.rc_item_top_color))
            } else {
                holder.convertView
                    .setBackgroundColor(ColorUtils.getColor(R.color.rc_white_color))
            }
        }
    }

}
