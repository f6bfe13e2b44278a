/*
 * Shows a screen of community notification messages loaded from the server. Each row pairs the
 * sender's message with the receiver's content and an optional reply. init sets the title and
 * calls initAdapter, which creates the adapter and layout manager. It then posts to the messages
 * endpoint under a dialog scope and scrolls to the newest row. initListener wires the back button,
 * plus a clear button that, after confirmation, posts a clean request and empties the list. Both
 * lateinit fields are assigned in initAdapter, so it has to run before any request result uses
 * them.
 */
package com.cn.caltenor.android.community

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.DynamicMessageListModel
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.loadRound
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import kotlinx.android.synthetic.main.activity_community_message_list.*

class CommunityMessageListActivity : BaseActivity() {
    internal lateinit var listAdapter: BaseQuickAdapter<DynamicMessageListModel, BaseViewHolder>
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun getContentViewId() = R.layout.activity_community_message_list

    override fun init() {
        topBar.setTitle("社区消息")
        //适配器
        initAdapter()
        //初始化数据
        scopeDialog {
            // A null response leaves the list as it was.
            val data = Post<MutableList<DynamicMessageListModel>?>("app/notify/messages").await()
            data?.let {
                listAdapter.setList(it)
                // The scroll runs 200 ms after setList, targeting itemCount - 1, so 10 messages
                // scroll to position 9.
                recyclerView.postDelayed({
                    //滚动到最后一条
                    linearLayoutManager.scrollToPosition(listAdapter.itemCount - 1)
                }, 200)
            }
        }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<DynamicMessageListModel, BaseViewHolder>(R.layout.item_community_message_list) {
            override fun convert(holder: BaseViewHolder, item: DynamicMessageListModel) {
                holder.getView<ImageView>(R.id.iv_head_1).loadCircle(item.sendAvatar)
                holder.setText(R.id.tv_name_1, item.sendUserName)
                holder.setText(R.id.tv_message_time, item.createTime)
                holder.setText(R.id.tv_content_1, item.message)
                // Both branches set visibility because rows are recycled, and an earlier item's
                // image state would otherwise carry over.
                if (item.image != null) {
                    holder.setGone(R.id.iv_image_1, false)
                    holder.getView<ImageView>(R.id.iv_image_1).loadRound(item.image, 5)
                } else {
                    holder.setGone(R.id.iv_image_1, true)
                }
                holder.getView<ImageView>(R.id.iv_head_2).loadCircle(item.receiveAvatar)
                holder.setText(R.id.tv_name_2, item.receiveUserName)
                holder.setText(R.id.tv_content_2, item.content)
                // The reply view is hidden when there is no comment, and set visible in the other
                // branch for the same recycling reason.
                if (item.comment != null) {
                    holder.setGone(R.id.tv_reply, false)
                    holder.setText(R.id.tv_reply, item.comment)
                } else {
                    holder.setGone(R.id.tv_reply, true)
                }
            }

        }
        linearLayoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = linearLayoutManager
    }

    override fun initListener() {
        //返回
        val back = topBar.addLeftBackImageButton()
        back.setOnClickListener {
            // Blocks repeated taps for 1000 ms while the activity finishes.
            back.isClickable = false
            finish()
            back.postDelayed({
                back.isClickable = true
            }, 1000)
        }
        //清空
        val clean = topBar.addRightTextButton("清空", R.id.top_bar_right_text)
        clean.setTextColor(ColorUtils.getColor(R.color.c_999999))
        clean.textSize = 12F
        //关闭加粗
        clean.paint.isFakeBoldText = false
        clean.setOnClickListener {
            // The button is re-enabled one second later whether or not the dialog is confirmed,
            // since the delay is scheduled right after the dialog is shown.
            clean.isClickable = false
            showTipDialog("确定要清空全部社区消息吗？", confirmCallback = {
                scopeDialog {
                    // If this request fails, await throws, so the toast and list clearing after it
                    // are skipped.
                    Post<Any?>("app/notify/clean").await()
                    ToastUtils.showLong("清空成功")
                    // Passing null clears all rows from the adapter.
                    listAdapter.setList(null)
                }
            })
            clean.postDelayed({
                clean.isClickable = true
            }, 1000)
        }
    }
}
