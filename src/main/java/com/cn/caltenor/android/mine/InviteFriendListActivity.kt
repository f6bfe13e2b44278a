/*
 * Shows the invitation list as one RecyclerView that mixes two row kinds: a title row and one
 * round avatar row for each sample image URL. A multi-type adapter maps type 1 to the title layout
 * and type 0 to the avatar layout. The list is built in place with the title first and then handed
 * to the adapter, so the title shows at the top.
 */
package com.cn.caltenor.android.mine

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.MemberListModel
import com.cn.caltenor.base.utils.loadCircle
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class InviteFriendListActivity : BaseActivity() {
    override fun getContentViewId(): Int = R.layout.activity_invite_friend_list

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("邀请名单")

        initAdapter()
    }

    private fun initAdapter() {
        // Rows are routed by item type: 0 uses the avatar layout and 1 uses the title layout.
        val adapter = object : BaseMultiItemQuickAdapter<MemberListModel, BaseViewHolder>() {
            init {
                addItemType(0, R.layout.item_invite_friend_list)
                addItemType(1, R.layout.item_member_list_title)
            }

            override fun convert(holder: BaseViewHolder, item: MemberListModel) {
                // Any type other than 0 is treated as a title row.
                when (holder.itemViewType) {
                    0 -> {
                        loadCircle(holder.getView(R.id.image), item.image)
                    }
                    else -> {
                        // In title rows the image field holds the heading text, for example
                        // "已邀请3人". The view id comes from the io.rong.imkit R class, so
                        // item_member_list_title must hold a view with that id.
                        holder.setText(io.rong.imkit.R.id.tv_title, item.image)
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).run {
            // Inside run a bare adapter means the local val, so this.adapter is needed to set the
            // RecyclerView's own property.
            this.adapter = adapter
            layoutManager = LinearLayoutManager(mActivity)
            // This tells RecyclerView that changes to the adapter's content don't change the
            // list's own size.
            setHasFixedSize(true)
        }

        val list = arrayListOf<MemberListModel>()
        // The 1 marks the title row, and the count in its text is a fixed string.
        list.add(MemberListModel(1, "已邀请3人"))
        com.cn.caltenor.base.utils.sampleImageUrls.forEach {
            list.add(MemberListModel(0, it))
        }
        // This replaces the adapter's data with the built list and refreshes the rows.
        adapter.setNewInstance(list)
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    // Turning the button off for 1000 ms ignores repeat taps while the screen is
                    // closing.
                    isClickable = false
                    finish()
                    postDelayed({
                        isClickable = true
                    }, 1000L)
                }
            })
        }
    }
}
