/*
 * Shows the user's team records in a pull-to-refresh list where each row can open its members, its
 * group chat or an invite dialog. init sets the title, builds the adapter and then loads the list.
 * Each pull-to-refresh calls getData again. getData posts to the team-list endpoint while a
 * loading dialog is shown and replaces the adapter's rows. initAdapter binds each record to a row
 * and sends child clicks by view id. The invite path fetches friends, drops those already in the
 * team, and sends each chosen friend a private team-invite message.
 */
package com.cn.caltenor.android.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.dialog.TeamListInviteFriendDialog
import com.cn.caltenor.android.message.TeamInviteJoinMessage
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.TeamRecordModel
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class TeamListActivity : BaseActivity() {

    /**
     * Assigned only in initAdapter, and read by getData, the row binder and the click listener.
     */
    private lateinit var listAdapter: BaseQuickAdapter<TeamRecordModel, BaseViewHolder>

    override fun getContentViewId(): Int {
        return R.layout.activity_team_list
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("在组信息")
        // initAdapter must run before getData, because getData's result calls setNewInstance on
        // listAdapter, which would throw if it were not yet set.
        initAdapter()

        getData()


    }

    private fun getData() {
        // scopeDialog runs the request in a coroutine while a loading dialog is shown. The finally
        // block runs after success, a null result or a failed request.
        scopeDialog {
            //组队记录
            val list = Post<MutableList<TeamRecordModel>?>("app/user/getUserGroupList") {
                param("type", "1")
            }.await()
            // Only a non-null result replaces the rows; the pull-to-refresh animation ends
            // whatever the result.
            if (list != null) {
                listAdapter.setNewInstance(list)
            }
        }.finally {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().run {
            setOnClickListener {
                // The back button is disabled for 1000 ms so that repeated taps cannot call finish
                // again while the activity is closing. postDelayed then turns it back on.
                isClickable = false
                finish()
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
        // Load-more is off because getData fetches the whole list and replaces the rows instead of
        // appending a page.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getData()
        }
    }


    private fun initAdapter() {
        listAdapter = object :
            BaseQuickAdapter<TeamRecordModel, BaseViewHolder>(R.layout.item_team_list) {
            // Only these three child views reach the item-child click listener set below. Taps
            // elsewhere on a row are not handled.
            init {
                addChildClickViewIds(
                    R.id.tv_look_member,
                    R.id.tv_goto_group,
                    R.id.iv_team_list_invite
                )
            }

            override fun convert(holder: BaseViewHolder, item: TeamRecordModel) {
                //商品图
                val image = holder.getView<ImageView>(R.id.iv_image)
                image.loadRound(item.goodsImage, 10)
                holder.setText(io.rong.imkit.R.id.tv_title, item.teamIntro)
                // Status 0 and 1 both show the in-progress label, and any other value shows the
                // finished label. The background choice below uses the same test, so the two must
                // change together.
                holder.setText(
                    R.id.tv_status, if (item.status == 0 || item.status == 1) {
                        "组队中"
                    } else {
                        "完成组队"
                    }
                )
                holder.setBackgroundResource(
                    R.id.tv_status, if (item.status == 0 || item.status == 1) {
                        R.drawable.bg_round_34deff_10_lr
                    } else {
                        R.drawable.bg_round_222222_10_lr
                    }
                )
                holder.setText(R.id.tv_type_name, item.categoryName)
                // For example, peopleCount 3 and maxPeopleCount 5 show "3/5".
                holder.setText(R.id.tv_number, item.peopleCount.toString() + "/" + item.maxPeopleCount)
                //开始时间-结束时间
                holder.setText(R.id.tv_start_end_time, item.startTime + "-" + item.endTime)
            }
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val model = listAdapter.getItem(position)
            when (view.id) {
                R.id.iv_team_list_invite -> {
                    scopeDialog {
                        //获取好友列表
                        val list = Post<MutableList<UserBasicInfoModel>?>("app/user/friends") {
                            param("type", "1")
                        }.await()
                        // A null list, an empty list and a failed request (the catch below) all
                        // end in the same "no friends to invite" toast.
                        if (list != null && list.isNotEmpty()) {
                            val friendList = ArrayList<UserBasicInfoModel>()
                            // Starting with a comma wraps every member id in commas. For example,
                            // members 12 and 7 give ",12,7,", so a friend with id 2 does not match
                            // inside "12".
                            val peopleStr = StringBuilder(",")
                            // Member ids are joined into one comma-separated string, and any
                            // friend whose id is one of them is left out, so the dialog lists only
                            // friends not already in this team.
                            model.users?.forEach {
                                peopleStr.append(it.id).append(",")
                            }
                            list.forEach {
                                if (!peopleStr.contains(",${it.id},")) {
                                    friendList.add(it)
                                }
                            }

                            // isDestroyOnDismiss(true) drops the popup when it closes, so each tap
                            // builds a new dialog from the newly filtered friend list.
                            XPopup.Builder(mActivity)
                                .enableDrag(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(TeamListInviteFriendDialog(mActivity).apply {
                                    this.friendList = friendList
                                    // The callback gets the selected user ids and sends one
                                    // private message per id, each carrying the record's merchant,
                                    // time range, intro and merchant id. No send callback is
                                    // passed, so the toast follows issuing the sends, not their
                                    // completion.
                                    this.callback = {
                                        it.forEach { userId ->
                                            val message = Message.obtain(
                                                userId,
                                                Conversation.ConversationType.PRIVATE,
                                                TeamInviteJoinMessage.obtain(
                                                    model.merchantName,
                                                    "${model.startTime}-${model.endTime}",
                                                    model.teamIntro,
                                                    model.merchantId
                                                )
                                            )
                                            RongIMClient.getInstance()
                                                .sendMessage(message, null, null, null)
                                        }
                                        ToastUtils.showLong("发送成功")
                                    }

                                }).show()
                        } else {
                            ToastUtils.showLong("暂无好友可以邀请")
                        }
                    }.catch {
                        ToastUtils.showLong("暂无好友可以邀请")
                    }

                }
                R.id.tv_goto_group -> {
                    // Opens the group conversation for this team, using the record's chatGroupId
                    // as the target.
                    RouteUtils.routeToConversationActivity(
                        mActivity,
                        Conversation.ConversationType.GROUP,
                        model.chatGroupId
                    )
                }
                R.id.tv_look_member -> {
                    // Passes the tapped record to the member list screen.
                    // listAdapter.getItem(position) gives the same record as model above.
                    ARouterPath.launchTeamMemberListActivity(mActivity, listAdapter.getItem(position), true)
                }
            }

        }
        findViewById<RecyclerView>(R.id.recyclerView).run {
            this.adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            // setHasFixedSize tells RecyclerView that changes to the items do not change the
            // list's own size.
            setHasFixedSize(true)
        }

    }
}
