/*
 * Shows a paged list of merchant evaluations, optionally narrowed to one goods item. init sets up
 * the adapter and loads the first page, and the refresh layout's listener then calls refreshList
 * or loadMoreList. Both set isRefresh and call getData, which posts the page request inside a
 * dialog scope. getData reads pageIndex and isRefresh to build the request and to decide whether
 * to replace or append rows, and it advances pageIndex only after a page with records arrives.
 */
package com.cn.caltenor.android.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.EvaluationModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_comment.*

class CommentActivity : BaseActivity() {

    // Next page to request. It is reset to 1 on refresh and raised only after a page with records,
    // so a failed load-more asks for the same page again.
    var pageIndex = 1
    private var isRefresh = true
    private lateinit var commentAdapter: CommentAdapter

    // Set from intent extras by the Autowired injector; an empty value means no goodsId parameter
    // is sent.
    @JvmField
    var goodsId = ""

    @JvmField
    var merchantId = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_comment
    }

    override fun init() {
        topBar.setTitle("用户评价")

        initCommentAdapter()
        refreshList()
    }

    override fun initListener() {
        with(topBar.addLeftBackImageButton()) {
            setOnClickListener { v ->
                v.isClickable = false
                finish()
                v.postDelayed({ v.isClickable = true }, 1000)
            }
        }

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreList()
            }
        })
    }

    /**
     * 评论
     */
    private fun initCommentAdapter() {
        commentAdapter = CommentAdapter()
        with(recyclerViewComment) {
            adapter = commentAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }
    }

    /**
     * 刷新页面
     */
    private fun refreshList() {
        isRefresh = true
        // Reset before getData so the request asks for page 1 and the result replaces the list.
        pageIndex = 1
        getData()
    }

    /**
     * 加载更多
     */
    private fun loadMoreList() {
        isRefresh = false
        getData()
    }

    private fun getData() {
        scopeDialog {
            val model = Post<EvaluationModel?>("app/visitor/merchant/getMerchantEvaluationList") {
                // Only a non-empty goodsId is sent; otherwise the query covers the whole merchant.
                if (goodsId != "") {
                    param("goodsId", goodsId)
                }
                param("merchantId", merchantId)
                param("pageNo", pageIndex)
                param("pageSize", 10)
            }.await()
            if (null != model) {
                val list = model.records
                if (null != list) {
                    // A refresh replaces the rows and clears the no-more-data state so load-more
                    // works again; a load-more appends.
                    if (isRefresh) {
                        refreshLayout.finishRefresh()
                        refreshLayout.resetNoMoreData()
                        commentAdapter.setNewInstance(list.toMutableList())
                    } else {
                        commentAdapter.addData(list)
                    }
                    // For example, current 2 of 3 pages leaves load-more enabled, while current 3
                    // of 3 marks the footer as having no more data.
                    if (model.current < model.pages) {
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    pageIndex += 1
                } else {
                    // With null records, a refresh clears the list but a load-more keeps the rows
                    // it has. Either way both indicators stop and further loading is disabled.
                    if (isRefresh) {
                        commentAdapter.setNewInstance(null)
                    }
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                if (isRefresh) {
                    commentAdapter.setNewInstance(null)
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }.catch {
            // A failed request is handled the same way as an empty response, so the spinners never
            // stay stuck.
            if (isRefresh) {
                commentAdapter.setNewInstance(null)
            }
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
