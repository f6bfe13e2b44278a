/*
 * Shows a user's team records in a pull-to-refresh list, each row with the captain's avatar, the
 * merchant, a time range and a grid of member avatars. init builds the adapter, then fetches the
 * records; getData moves each team's leader out of its users list into captain before handing the
 * list to the adapter. The adapter binds rows from that data and from each model's isOpen flag,
 * which an arrow click flips before the row is rebound.
 */
package com.cn.caltenor.android.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.TeamRecordModel
import com.cn.caltenor.base.entity.TeamRecordUserModel
import com.cn.caltenor.base.utils.loadCircle
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TeamRecordActivity : BaseActivity() {
    /**
     * Assigned only in initAdapter, so initAdapter must run before anything reads or fills it.
     */
    private lateinit var listAdapter: BaseQuickAdapter<TeamRecordModel, BaseViewHolder>
    override fun getContentViewId(): Int {
        return R.layout.activity_team_record
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("组队记录")
        initAdapter()
        getData()

        // Load-more is off, so a pull-to-refresh is the only way to refetch, and it replaces the
        // whole list.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getData()
        }
    }

    private fun getData() {
        scopeDialog {
            // Sends type "2" and the userId intent extra; a null result leaves the adapter's
            // current data in place.
            val list = Post<MutableList<TeamRecordModel>?>("app/user/getUserGroupList") {
                param("type", "2")
                param("userId", intent.getStringExtra("userId"))
            }.await()
            if (list != null) {
                // Move the team leader out of the member list into captain
                list.forEach { model ->
                    if (!model.users.isNullOrEmpty()) {
                        // The scan runs from the end and stops at the first leader it meets, so
                        // only one member becomes captain. For example, users [A, B(leader), C]
                        // gives captain B and users [A, C], so the row later shows "(2)".
                        for (i in model.users!!.size - 1 downTo 0) {
                            if (model.users!![i].leader) {
                                model.captain = model.users!![i]
                                (model.users as MutableList<TeamRecordUserModel>).removeAt(i)
                                break
                            }
                        }
                    }
                }
                listAdapter.setNewInstance(list)
            }
        }.finally {
            // Runs after the request whether it succeeded or failed, so the refresh indicator
            // always stops.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    override fun initListener() {
        val btn_right = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        btn_right.setOnClickListener {
            // The button stays disabled for 1000 ms after a click, so repeated taps during
            // finish() are ignored.
            btn_right.isClickable = false
            finish()
            btn_right.postDelayed(
                { btn_right.isClickable = true },
                1000
            )
        }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<TeamRecordModel, BaseViewHolder>(
            R.layout.item_team_record_list, null
        ) {
            init {
                // Both views report child clicks, but the listener below reacts only to ll_arrow.
                addChildClickViewIds(R.id.iv_avatar, R.id.ll_arrow)
            }

            override fun convert(holder: BaseViewHolder, item: TeamRecordModel) {
                val ivAvatar: ImageView = holder.getView(R.id.iv_avatar)
                loadCircle(ivAvatar, item.captain?.avatar)
                holder.setText(R.id.tv_title, item.merchantName)
                holder.setText(R.id.tv_time, "${item.startTime}-${item.endTime}")
                if (null != item.users) {
                    val list = item.users!!
                    holder.setText(R.id.tv_nums, "(${list.size})")
                    val llArrow: TextView = holder.getView(R.id.ll_arrow)
                    // The expand control appears only when a team has more than five members.
                    llArrow.isVisible = list.size > 5
                    val recyclerView: RecyclerView = holder.getView(R.id.recyclerView_team)
                    var data = list
                    if (list.size > 5) {
                        if (item.isOpen) {
                            llArrow.text = "收起"
                            llArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.mipmap.ic_arrow_9,
                                0
                            )
                        } else {
                            llArrow.text = "查看全部组员"
                            llArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.mipmap.ic_arrow_8,
                                0
                            )
                            // A collapsed row shows only the first five avatars. With 8 users the
                            // count still reads "(8)", but the grid holds 5.
                            data = list.subList(0, 5)
                        }
                    }
                    // Every bind makes a new inner adapter over a copy of data, so the inner list
                    // never shares the model's users list.
                    recyclerView.adapter =
                        object : BaseQuickAdapter<TeamRecordUserModel, BaseViewHolder>(
                            R.layout.item_team_record_head_list,
                            data.toMutableList()
                        ) {
                            override fun convert(
                                holder: BaseViewHolder,
                                item: TeamRecordUserModel
                            ) {
                                val imageView: ImageView = holder.getView(R.id.iv_head)
                                loadCircle(imageView, item.avatar)
                            }
                        }
                    // Five columns means a collapsed team fills exactly one row of avatars.
                    recyclerView.layoutManager = GridLayoutManager(mActivity, 5)
                    recyclerView.setHasFixedSize(true)
                } else {
                    // A recycled row may still hold another team's members, so the count, the
                    // arrow and the grid are all reset here.
                    holder.setText(R.id.tv_nums, "(0)")
                    holder.getView<TextView>(R.id.ll_arrow).isVisible = false
                    holder.getView<RecyclerView>(R.id.recyclerView_team).adapter = null
                }
            }
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val element = listAdapter.getItem(position)
            when (view.id) {
                R.id.ll_arrow -> {
                    // The open state lives on the model, so it survives scrolling and recycling,
                    // and notifyItemChanged rebinds only this row.
                    element.isOpen = !element.isOpen
                    listAdapter.notifyItemChanged(position)
                }
            }
        }
        // The outer list uses a vertical LinearLayoutManager, while each row's members use the
        // five-column grid set in convert.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }
    }
}
