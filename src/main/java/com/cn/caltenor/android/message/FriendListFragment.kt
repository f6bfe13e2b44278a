/*
 * Shows a searchable, pull-to-refresh list of users loaded from the friends endpoint and filtered
 * by the type given to newInstance. onAttach reads that type from the arguments. init then wires
 * the search box and refresh layout and loads once. Each load replaces the whole list. Tapping a
 * row opens the user's profile, while tapping the user block opens a popup that can follow,
 * unfollow or start a private chat. When type is 3, each load also passes the count of new entries
 * to the parent fragment.
 */
package com.cn.caltenor.android.message

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.dialog.UserInfoDialog
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.birthdayToAge
import com.cn.caltenor.base.utils.loadRound
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.fragment_friend_list.*

//我的关注/我的粉丝
class FriendListFragment : BaseFragment() {

    // Built in initAdapter, which init calls before the first load, so getData and the dialog can
    // rely on it.
    private lateinit var listAdapter: BaseQuickAdapter<UserBasicInfoModel, BaseViewHolder>

    // Stays 1 only when the fragment has no arguments; with a bundle lacking "type", getInt gives
    // 0.
    private var type = 1

    // Set only by the search action and never cleared here, so later refreshes keep sending the
    // last searched keyword even after the box is emptied.
    private var keyword = ""

    companion object {
        /**
         * Keeping the type in the arguments bundle lets it survive fragment recreation; onAttach
         * reads it back.
         */
        fun newInstance(type: Int): FriendListFragment {
            return FriendListFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            type = it.getInt("type")
        }
    }

    override fun getContentViewId() = R.layout.fragment_friend_list

    override fun init() {
        initAdapter()

        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The hint overlays the box and shows only while the box is empty.
                tv_hint.visibility = if (et_search.length() == 0) View.VISIBLE else View.GONE
            }
        })

        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searching with an empty box sends no request and leaves keyword unchanged.
                if (et_search.length() > 0) {
                    keyword = et_search.text.toString()
                    getData()
                }
                // Returning true consumes the search action even when no request is made.
                return@setOnEditorActionListener true
            } else
                return@setOnEditorActionListener false
        }

        // Only pull-to-refresh is enabled, because the endpoint returns one full list with no
        // paging.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            getData()
        }

        getData()
    }

    private fun getData() {
        scopeNetLife {
            // keyword is added only when non-empty; type is always sent as a string.
            val infoModels = Post<MutableList<UserBasicInfoModel>?>("app/user/friends") {
                if (keyword.isNotEmpty()) {
                    param("keyword",keyword)
                }
                param("type", type.toString())
            }.await()
            // Refresh is finished on success here and in catch on failure, so the spinner stops
            // either way.
            refreshLayout.finishRefresh()
            // A null body keeps the list already shown.
            if (infoModels != null) {
                if (type == 3) {
                    // For example, entries with isNew 1, 0 and 1 give a count of 2.
                    val newFansNum = infoModels.count {
                        it.isNew == 1
                    }
                    (parentFragment as FriendHomeFragment).refreshFansCount(newFansNum)
                }
                listAdapter.setNewInstance(infoModels)
            }
        }.catch {
            refreshLayout.finishRefresh()
        }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<UserBasicInfoModel, BaseViewHolder>(R.layout.item_friend_list) {
            init {
                // Registers the user block so taps on it reach the child-click listener rather
                // than the row click.
                addChildClickViewIds(R.id.lLayoutUser)
            }

            override fun convert(holder: BaseViewHolder, item: UserBasicInfoModel) {
                item.apply {
                    holder.getView<ImageView>(R.id.ivAvatar).loadRound(avatar, 5)
                    holder.setText(R.id.tvName, userName)
                    holder.setText(R.id.tvTime, introduction)
                    val age = holder.getView<TextView>(R.id.tvAge)
                    age.text = birthdayToAge(birthday).toString()
                    // sex 0 picks the blue colour, background and male icon; any other value picks
                    // the other set.
                    age.setTextColor(ColorUtils.getColor(if (sex == 0) R.color.c_02aef9 else R.color.c_f77c7b))
                    age.setBackgroundResource(if (sex == 0) R.drawable.bg_round_e6f8ff_100 else R.drawable.bg_round_fff6e8_100)
                    age.setCompoundDrawablesRelativeWithIntrinsicBounds(if (sex == 0) R.mipmap.ic_man else R.mipmap.ic_woman, 0, 0, 0)
                    // A null city hides its view instead of showing an empty label.
                    holder.setGone(R.id.tvCity, city == null)
                    holder.setText(R.id.tvCity, city)
                    // The new-fans marker shows for any isNew other than 0.
                    holder.setGone(R.id.view_new_fans, isNew == 0)
                }
            }
        }.apply {
            setOnItemChildClickListener { _, _, position ->
                showUserInfoDialog(position)
            }
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchUserInfoActivity(mActivity, getItem(position).id)
            }
        }
        recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }
    }

    private fun showUserInfoDialog(position: Int) {
        val item = listAdapter.getItem(position)

        // The popup is destroyed on dismiss, so each tap builds a fresh dialog.
        XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(UserInfoDialog(mActivity).apply {
            avatar = item.avatar ?: ""
            userId = item.id
            nickname = item.userName ?: ""
            isShowUserInfoButton = false
            // isFollow 1 makes the dialog start in the followed state.
            isLike = item.isFollow == 1
            likeCallback = {
                scopeDialog {
                    Post<Any?>("app/user/follow") {
                        // The callback's boolean becomes status "1" or "0".
                        param("status", if (it) "1" else "0")
                        param("targetId", item.id)
                    }.await()
                    // The row is removed once the request completes, whichever status was sent.
                    listAdapter.removeAt(position)
                }

            }
            // Opens a private conversation keyed by the listed user's id.
            chatCallback = {
                RouteUtils.routeToConversationActivity(mActivity, Conversation.ConversationType.PRIVATE, item.id)
            }
        }).show()
    }

}
