/*
 * Shows a chat room's details. init fetches the room from app/chatroom/detail using the injected
 * id, fills the header views and shows the join, invite and exit buttons according to joinStatus.
 * It then fetches the group's users, keeps one type-1 member as captain and the rest as members,
 * and puts up to six members into the five-column grid built by initAdapter. initListener wires
 * the back button and the four action views to listener objects that receive the view and this
 * activity.
 */
package com.cn.caltenor.android.message

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ChatRoomListChildModel
import com.cn.caltenor.base.entity.TeamRecordUserModel
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.loadImage
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * 群聊详情
 */
class ChatRoomDetailsActivity : BaseActivity() {

    /**
     * Read from the intent extra "id" by the ARouter injector and sent as chatGroupId. It stays
     * empty when that extra is absent.
     */
    @JvmField
    @Autowired
    var id = ""

    /**
     * Latest room detail; null until the detail request returns.
     */
    var model: ChatRoomListChildModel? = null
    lateinit var headAdapter: BaseQuickAdapter<TeamRecordUserModel, BaseViewHolder>
    /**
     * Member whose type is 1. If several members have type 1, the last one in the response wins.
     */
    var captain: TeamRecordUserModel? = null
    /**
     * Every non-captain member, in response order. The grid shows at most the first six.
     */
    val userList = ArrayList<TeamRecordUserModel>()

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).apply {
            setBackgroundAlpha(0)
        }
        // The member request is nested inside the detail response because it needs the room id
        // returned there. headAdapter is only used after both awaits, so it depends on
        // initAdapter, at the end of init, having assigned it by then.
        scopeDialog {
            Post<ChatRoomListChildModel>("app/chatroom/detail") {
                param("chatGroupId", id)
            }.await()?.let {
                model = it
                findViewById<AppCompatImageView>(R.id.iv_image).loadImage(it.roomImage)
                findViewById<AppCompatTextView>(R.id.tv_title).text = it.roomName
                findViewById<AppCompatTextView>(R.id.tv_id).text = it.id
                findViewById<AppCompatTextView>(R.id.tv_content).text = "简介:${it.roomIntro}"
                findViewById<AppCompatTextView>(R.id.tv_num).text = "(${it.peopleNum}人)"
                //是否已经加入
                if (it.joinStatus == 0) {
                    findViewById<AppCompatTextView>(R.id.tv_apply_join).visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_apply_join).visibility = View.GONE
                }
                if (it.joinStatus == 1) {
                    findViewById<AppCompatTextView>(R.id.tv_invite).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_exit).visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_invite).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_exit).visibility = View.GONE
                }
                scopeDialog {
                    Post<MutableList<TeamRecordUserModel>?>("app/group/users") {
                        // Uses the id from the detail response, not the id field.
                        param("groupId", it.id)
                    }.await()?.let {
                        it.forEach {
                            if (it.type == 1) {
                                captain = it
                            } else {
                                userList.add(it)
                            }
                        }
                        // This count excludes the captain.
                        findViewById<AppCompatTextView>(R.id.tv_players_num).text = "(${userList.size})"
                        // For example, with 8 members the grid gets the first 6 and tv_all becomes
                        // visible; with 6 or fewer, all are shown and tv_all is hidden.
                        headAdapter.setList(if (userList.size > 6) userList.subList(0, 6) else userList)
                        findViewById<AppCompatTextView>(R.id.tv_all).visibility =
                            if (userList.size > 6) View.VISIBLE else View.GONE
                        // The captain avatar is left as it is when no member has type 1.
                        captain?.let {
                            findViewById<AppCompatImageView>(R.id.iv_captain_head).loadCircle(it.avatar)
                        }
                    }
                }
            }
        }
        initAdapter()
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            headAdapter = object : BaseQuickAdapter<TeamRecordUserModel, BaseViewHolder>(R.layout.item_chat_room_head) {
                override fun convert(holder: BaseViewHolder, item: TeamRecordUserModel) {
                    holder.getView<AppCompatImageView>(R.id.iv_head).loadCircle(item.avatar)
                }
            }
            adapter = headAdapter
            // Five columns, so six heads fill one row plus one cell of the next.
            layoutManager = GridLayoutManager(mActivity, 5)
            setHasFixedSize(true)
        }
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftImageButton(
            R.mipmap.ic_back_white, R.id.top_bar_left_image
        ).setOnSingleClickListener {
            finish()
        }
        // Each listener receives the view it is attached to, the value 1000 and this activity.
        findViewById<AppCompatTextView>(R.id.tv_all).apply { setOnClickListener(SingleClickMemberListListener(this, 1000, this@ChatRoomDetailsActivity)) }
        findViewById<AppCompatTextView>(R.id.tv_invite).apply { setOnClickListener(InviteFriendsClickListener(this, 1000, this@ChatRoomDetailsActivity)) }
        findViewById<AppCompatTextView>(R.id.tv_exit).apply { setOnClickListener(QuitChatRoomClickListener(this, 1000, this@ChatRoomDetailsActivity)) }
        findViewById<AppCompatTextView>(R.id.tv_apply_join).apply { setOnClickListener(JoinChatRoomClickListener(this, 1000, this@ChatRoomDetailsActivity)) }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_chat_room_details
    }

}
