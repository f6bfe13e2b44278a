/*
 * Shows the recent login history fetched from the server in a list. init sets the title, builds
 * the adapter and RecyclerView, then posts to "app/login/history" while a dialog is shown and
 * passes any non-null result to the adapter. initAdapter has to run before that request, because
 * listAdapter is lateinit and reading it earlier throws. initListener adds a back button that
 * closes the screen.
 */
package com.cn.caltenor.android.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.LoginHistoryModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class LoginRecordActivity: BaseActivity() {
    /**
     * Assigned only in initAdapter and filled only with the login history response.
     */
    private lateinit var listAdapter: BaseQuickAdapter<LoginHistoryModel, BaseViewHolder>

    override fun init() {
        val mTopBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        mTopBar.setTitle("最近登录记录")
        initAdapter()
        scopeDialog {
            val data = Post<MutableList<LoginHistoryModel>?>("app/login/history").await()
            // A null response leaves the adapter with the empty data it was built with.
            if (data != null) {
                listAdapter.setList(data)
            }
        }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<LoginHistoryModel, BaseViewHolder>(
            R.layout.item_login_record_list, null
        ) {
            override fun convert(holder: BaseViewHolder, item: LoginHistoryModel) {
                // Joins the two fields with two spaces, so "Phone X" and "13" show as "Phone X
                // 13".
                holder.setText(
                    io.rong.imkit.R.id.tv_title,
                    item.deviceInfo + "  " + item.systemVersion
                )
                holder.setText(R.id.tv_time, item.createTime)
            }
        }
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.adapter = listAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Tells RecyclerView that changes to the items do not change the size of the list view
        // itself.
        mRecyclerView.setHasFixedSize(true)
    }

    override fun initListener() {
        val mTopBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        val backBtn = mTopBar.addLeftBackImageButton()
        backBtn.setOnClickListener {
            // The button stays unclickable for 1000 ms, so extra taps while the screen closes do
            // not call finish again.
            backBtn.isClickable = false
            finish()
            backBtn.postDelayed({
                backBtn.isClickable = true
            }, 1000)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_login_record
    }

}
