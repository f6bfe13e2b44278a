/*
 * Shows a paged list of posts for one category, which the user can narrow with a horizontal strip
 * of topics read from JSON saved under SPUtils. init sets the title, builds both adapters and then
 * loads page 1. Pull-to-refresh and load-more set isRefresh and pageIndex before getList posts the
 * query. getList either replaces or appends rows, ends the refresh layout's animations and sets
 * its no-more-data state. A request counter stops a late response from overwriting a newer one.
 * Taps on a row's child views send like or share requests, or open the profile, the video preview
 * or the detail screen.
 */
package com.cn.caltenor.android.community

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.DynamicListChildModel
import com.cn.caltenor.base.entity.DynamicListModel
import com.cn.caltenor.base.entity.PostTopicListModel
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_type_dynamic_list.*

/**
 * 同类型的动态列表
 */
class TypeDynamicListActivity : BaseActivity() {
    // The injector fills this from the "categoryId" extra, and every list request sends it as its
    // category filter.
    @JvmField
    var categoryId: String = ""

    // The injector fills this from the "categoryName" extra, and init uses it as the top bar
    // title.
    @JvmField
    var categoryName: String = ""

    //当前页码
    var pageIndex = 1
    // True while the pending load replaces the list from page 1, and false while it appends a
    // further page.
    private var isRefresh = true

    // Each getList call increments this. A response is applied only if its own id still matches,
    // so an older request that finishes after a newer refresh is ignored.
    private var listRequestId = 0

    //动态列表适配器
    private lateinit var listAdapter: DynamicListAdapter

    //话题适配器
    lateinit var topicAdapter: BaseQuickAdapter<PostTopicListModel, BaseViewHolder>
    // Index of the chosen topic in topicAdapter. -1 means no topic filter is sent and no chip is
    // highlighted.
    var topicPos = -1


    override fun getContentViewId(): Int {
        return R.layout.activity_type_dynamic_list
    }

    override fun init() {
        topBar.setTitle(categoryName)
        //适配器
        initTopicAdapter()
        // Both adapters must exist before refreshList, because getList reads topicPos and
        // topicAdapter and fills listAdapter.
        initListAdapter()


        //获取动态列表
        refreshList()
    }

    override fun initListener() {
        //顶部返回按钮，点击后短时间内禁止重复点击
        val backButton = topBar.addLeftBackImageButton()
        backButton.setOnClickListener {
            // Turning clicks off before finish ignores repeated taps. Clicks come back on after
            // 1000 ms.
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }

        //刷新加载更多
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreList()


            }

        })

    }

    private fun initTopicAdapter() {
        topicAdapter = object : BaseQuickAdapter<PostTopicListModel, BaseViewHolder>(R.layout.item_community_square_topic) {
            override fun convert(holder: BaseViewHolder, item: PostTopicListModel) {
                holder.setText(R.id.tv_title, item.topicName)
                // The chosen topic gets the orange border and text, as on the square.
                val chosen = holder.adapterPosition == topicPos
                // When topicPos is -1 no row matches, so every chip binds with the grey border and
                // text.
                holder.setBackgroundResource(R.id.tv_title, if (chosen) R.drawable.bg_round_border_f57a22_100 else R.drawable.bg_round_border_dddddd_100)
                holder.setTextColor(R.id.tv_title, ColorUtils.getColor(if (chosen) R.color.c_f57a22 else R.color.c_999999))
            }
        }
        // Tapping the chip that is already chosen leaves it highlighted and still reloads the
        // list.
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            val model = topicAdapter.getItem(position)
            //排它设置
            if (topicPos > -1) topicAdapter.notifyItemChanged(topicPos)
            // Choosing a topic reloads the list from page 1 with the new filter.
            topicPos = position
            // Rebinding the new position with the same model redraws it as chosen. The earlier
            // notifyItemChanged redraws the old chip as unchosen.
            topicAdapter.setData(topicPos, model)
            refreshList()
        }
        recyclerViewTopic.apply {
            adapter = topicAdapter
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        var topicList: MutableList<PostTopicListModel>
        // A missing key returns "", which gives an empty list. The strip is then hidden and
        // topicPos stays -1, so no topic filter is ever sent.
        val topicData = SPUtils.getInstance().getString("POST_TOPIC_LIST", "")
        topicList = if (topicData.isEmpty()) {

            mutableListOf()
        } else {
            //解析json
            GsonUtils.fromJson(topicData, object : TypeToken<MutableList<PostTopicListModel>>() {}.type)
        }
        recyclerViewTopic.visibility = if (topicList.size > 0) View.VISIBLE else View.GONE
        if (topicList.size > 0) {

            topicAdapter.setNewInstance(topicList)
        }

    }


    //动态瞬间列表
    private fun initListAdapter() {
        listAdapter = DynamicListAdapter()
        //不需要点击加载更多
        listAdapter.loadMoreModule.isEnableLoadMore = false

        //动态item监听
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            //点击子控件
            val model: DynamicListChildModel = listAdapter.getItem(position)
            when (view.id) {
                //点赞操作
                R.id.tv_praise -> {
                    scopeDialog {
                        val tvPraise = listAdapter.getViewByPosition(position, R.id.tv_praise) as TextView
                        Post<Any?>("app/post/likePostMessage") {
                            param("postMessageId", model.id)
                            param("type", "0")
                            // The status comes from the current state: an unselected button sends
                            // "1" and a selected one sends "0". The toggle below runs only after
                            // await returns.
                            param("status", if (!tvPraise.isSelected) "1" else "0")
                        }.await()
                        tvPraise.isSelected = !tvPraise.isSelected

                        if (tvPraise.isSelected) {
                            model.isLike = 1
                            // The model is updated as well as the view, so a rebind shows the same
                            // state. Example: 4 likes with the button unselected sends "1", then
                            // shows selected and "5".
                            model.likeCount++
                            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_praise_1, 0, 0, 0)
                        } else {
                            model.isLike = 0
                            model.likeCount--
                            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_praise_0, 0, 0, 0)
                        }
                        tvPraise.text = model.likeCount.toString()
                    }
                }
                //更多操作
                R.id.tv_operation -> {

                    // Passes only the post id to the square fragment's shared operation dialog.
                    CommunitySquareHomeFragment.showOperationDialog(mActivity, model.id
                    )
                }

                //头像和名称
                R.id.riv_avatar, R.id.tv_userName -> {
                    ARouterPath.launchUserInfoActivity(mActivity, model.userId)
                }
                //预览视频
                R.id.iv_post11 -> {
                    val allVideoData = arrayListOf<LocalMedia>()
                    // contentImage is used as the video URL and wrapped as a single http
                    // LocalMedia. The preview opens at index 0.
                    allVideoData.add(LocalMedia.generateHttpAsLocalMedia(model.contentImage, "video"))
                    PictureSelector.create(mActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, allVideoData)
                }
                //回复
                R.id.ll_comment -> {
                    //跳转动态详情界面
                    ARouterPath.launchDynamicDetailsActivity(mActivity, model)
                }
                //转发点击
                R.id.iv_share -> {
                    scopeDialog {
                        Post<Any?>("app/post/sharePostMessage") {
                            param("postMessageId", model.id)
                        }.await()

                        // The toast appears only after the share request has completed.
                        ToastUtils.showLong("操作成功")
                    }
                }
            }

        }
        // Tapping anywhere else on the row opens the same detail screen as the comment area.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转详情界面
            //跳转动态详情界面
            ARouterPath.launchDynamicDetailsActivity(mActivity, listAdapter.getItem(position))

        }

        //适配器
        recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
        }

    }


    // 各种刷新方法

    //刷新
    private fun refreshList() {
        isRefresh = true
        // A refresh always restarts at page 1, and the list is replaced when the response arrives.
        pageIndex = 1
        getList()
    }

    //加载更多
    private fun loadMoreList() {
        // pageIndex is not changed here, because the previous successful load already advanced it.
        isRefresh = false
        getList()
    }

    //获取列表数据
    private fun getList() {
        val requestId = ++listRequestId
        scopeNetLife {
            //获取动态列表
            val model = Post<DynamicListModel?>("app/visitor/post/getPostMessageList") {

                param("categoryId", categoryId)
                param("pageNo", pageIndex)
                param("pageSize", 10)
                // The topic filter is added only while a chip is chosen.
                if (topicPos > -1) {
                    //话题id
                    param("topicId", topicAdapter.getItem(topicPos).id)
                }
            }.await()
            // A stale response returns without touching the adapter or the layout. The newer
            // request finishes the animations.
            if (requestId != listRequestId) return@scopeNetLife
            // With no body, a refresh clears the list. In both modes load-more is marked exhausted
            // until the next refresh resets it.
            if (model == null) {
                if (isRefresh) {
                    listAdapter.setNewInstance(null)
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                val recordList = model.records
                if (recordList != null) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh()
                        // This re-enables load-more after an earlier request had marked the list
                        // as exhausted.
                        refreshLayout.resetNoMoreData()

                        //重新设置数据
                        listAdapter.setNewInstance(recordList.toMutableList())

                    } else {
                        //加载更多添加数据
                        listAdapter.addData(recordList)
                    }
                    // Example: current 2 of 5 pages allows more, while current 5 of 5 shows no
                    // more data.
                    if (model.current < model.pages) {
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // pageIndex advances only when records arrive. After page 2 loads, the next
                    // load-more asks for page 3.
                    pageIndex++

                } else {
                    if (isRefresh) {
                        listAdapter.setNewInstance(null)
                    }
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMoreWithNoMoreData()

                }
            }
        }.catch {
            // On failure a load-more keeps the rows already shown and does not advance pageIndex.
            // A refresh empties the list.
            if (requestId != listRequestId) return@catch
            if (isRefresh) {
                listAdapter.setNewInstance(null)
            }
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

}
