/*
 * Shows a bottom popup that lists friends and lets the user pick several to invite. The adapter is
 * built from friendList when the popup is created. Each row's selection icon is drawn from
 * selectList, the set of chosen user ids. Row taps add or remove an id in selectList. The send
 * button passes selectList to callback and closes the popup, or shows a toast when nothing is
 * picked.
 */
package com.cn.caltenor.android.home.dialog

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.cn.caltenor.base.utils.birthdayToAge
import com.cn.caltenor.base.utils.loadCircle
import com.lxj.xpopup.core.BottomPopupView
import android.widget.TextView

class TeamListInviteFriendDialog(context: Context) : BottomPopupView(context) {

    /**
     * Handed to the adapter in onCreate, so it should be filled before the popup is created.
     */
    var friendList: MutableList<UserBasicInfoModel> = mutableListOf()
    var callback: (List<String>) -> Unit = {}

    /**
     * Chosen user ids, with no duplicates because the tap handler only adds an id that is absent.
     * It is read by convert to draw icons, changed by row taps and sent by the send button.
     */
    private val selectList: MutableList<String> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_team_list_invite
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            val adapter = object : BaseQuickAdapter<UserBasicInfoModel, BaseViewHolder>(
                R.layout.item_team_list_invite, friendList
            ) {
                override fun convert(holder: BaseViewHolder, item: UserBasicInfoModel) {
                    // 初始化数据
                    holder.getView<ImageView>(R.id.iv_head).loadCircle(item.avatar)
                    holder.setText(R.id.tv_name, item.userName)
                    holder.getView<TextView>(R.id.tv_age).apply {
                        text = item.birthday.birthdayToAge().toString()
                        // A sex value of 0 gets the blue colour, background and man icon. Any
                        // other value, including unset, gets the woman styling.
                        setTextColor(ColorUtils.getColor(if (item.sex == 0) R.color.c_02aef9 else R.color.c_f77c7b))
                        setBackgroundResource(if (item.sex == 0) R.drawable.bg_round_e6f8ff_100 else R.drawable.bg_round_fff6e8_100)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(if (item.sex == 0) R.mipmap.ic_man else R.mipmap.ic_woman, 0, 0, 0)
                    }
                    // Rows whose city is null hide the place text instead of showing an empty
                    // label.
                    holder.setGone(R.id.tv_place, item.city == null)
                    holder.setText(R.id.tv_place, item.city)
                    holder.setText(R.id.tv_personality, item.introduction)
                    // The icon comes from selectList rather than view state, so a recycled row
                    // shows the right state for its item.
                    holder.setImageResource(R.id.iv_select, if (selectList.contains(item.id)) R.mipmap.ic_selelct_1 else R.mipmap.ic_selelct_0)
                }
            }
            // Toggles the tapped item's id and swaps the visible icon directly instead of
            // notifying the adapter. Tapping twice leaves the list as it was.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                val ivSelect = adapter.getViewByPosition(position, R.id.iv_select) as ImageView
                if (selectList.contains(item.id)) {
                    selectList.remove(item.id)
                    ivSelect.setImageResource(R.mipmap.ic_selelct_0)
                } else {
                    selectList.add(item.id)
                    ivSelect.setImageResource(R.mipmap.ic_selelct_1)
                }
            }
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
        }
        // 防重复点击：点击后禁用，1 秒后恢复可点击
        val closeButton = findViewById<AppCompatButton>(R.id.bt_close)
        closeButton.setOnClickListener {
            closeButton.isClickable = false
            dismiss()
            closeButton.postDelayed({ closeButton.isClickable = true }, 1000L)
        }
        val sendButton = findViewById<AppCompatButton>(R.id.bt_send)
        sendButton.setOnClickListener {
            sendButton.isClickable = false
            when {
                // Sending with nothing chosen only shows a toast and keeps the popup open.
                selectList.size == 0 -> {
                    ToastUtils.showLong("请至少选择一个好友邀请")
                }
                else -> {
                    // The callback receives the selectList object itself.
                    callback(selectList)
                    dismiss()
                }
            }
            // The button is re-enabled in both branches, so the user can send again after the
            // empty-selection toast.
            sendButton.postDelayed({ sendButton.isClickable = true }, 1000L)
        }
    }
}
