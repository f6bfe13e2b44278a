/*
 * Builds the community square home screen: a banner, a row of preferred categories, a horizontal
 * topic strip and a paged post feed. init creates the label, topic and list adapters, filling
 * labels and topics from JSON cached in SPUtils, then getData fetches fresh banners, labels and
 * topics and rewrites that cache, and refreshList loads the first feed page. Label and topic taps
 * change labelPos or topicPos and reload from page one, while the feed's load-more appends pages.
 * Both paths go through getList, which shares pageIndex, isRefresh and listRequestId so that only
 * the newest request's response is applied.
 */
package com.cn.caltenor.android.community

import com.blankj.utilcode.util.BusUtils

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.android.community.dialog.OperationDialog
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.BannerModel
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.entity.DynamicListModel
import com.cn.caltenor.base.entity.PostTopicListModel
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.view.RecyclerviewAtParentLayout
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class CommunitySquareHomeFragment : BaseFragment() {

    companion object {
        fun newInstance() = CommunitySquareHomeFragment()

        /**
         * 显示操作窗口
         */
        fun showOperationDialog(activity: FragmentActivity, id: String) {
            // isDestroyOnDismiss(true) destroys the popup when it closes, so each call builds a
            // new OperationDialog whose ReportOptionAction holds this post id.
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(OperationDialog(activity).apply {
                    callback = ReportOptionAction(activity, id)
                })
                .show()
        }
    }

    private lateinit var listAdapter: DynamicListAdapter

    /**
     * Public, as are labelPos, topicPos and pageIndex; the fragment itself is passed to
     * LabelAdapter, TopicAdapter and ListRequestParams.
     */
    lateinit var labelAdapter: BaseQuickAdapter<CategoryListModel, BaseViewHolder>

    /**
     * Index into labelAdapter; 0 is the "推荐" entry that is always inserted first.
     */
    var labelPos = 0

    lateinit var topicAdapter: BaseQuickAdapter<PostTopicListModel, BaseViewHolder>

    /**
     * Page to request next; reset to 1 on refresh and advanced only after a page arrives with
     * records.
     */
    var pageIndex = 1

    private var isRefresh = true

    /**
     * Incremented by every getList call; a response is applied only if this still equals the value
     * taken when its request started.
     */
    private var listRequestId = 0

    /**
     * -1 means no topic is selected.
     */
    var topicPos = -1

    /**
     * The adapters must exist before getData and refreshList run, since both write to the lateinit
     * adapters.
     */
    override fun init() {
        initLabelAdapter()
        initTopicAdapter()
        initListAdapter()
        initListener()
        getData()
        refreshList()
    }

    private fun initListener() {
        val ivReleaseDynamic = requireView().findViewById<AppCompatImageView>(R.id.iv_release_dynamic)
        ivReleaseDynamic
            .setOnClickListener(LaunchReleaseClickListener(ivReleaseDynamic, 1000, this))

        val ivAllType = requireView().findViewById<AppCompatImageView>(R.id.iv_all_type)
        ivAllType
            .setOnClickListener(LaunchCommunityClickListener(ivAllType, 1000, this))
    }

    private fun getData() {
        // The requests may run at once, but they are awaited in order. A banner failure is
        // skipped; if the label request throws, the topics are not applied and the catch below
        // ignores the error, so the cached labels and topics stay.
        scopeNetLife {
            val deferredBanner =
                Post<MutableList<BannerModel>>("app/banners") { GetDataTypeParam(this) }
            runCatching { deferredBanner.await() }.getOrNull()?.let { initConvenientBanner(it) }

            val deferred =
                Post<MutableList<CategoryListModel>>("app/visitor/user/getPreferCategoryList")
            // Only the first three categories are shown, with "推荐" put in front, giving at most
            // four items for the 4-column grid; e.g. 5 categories keep indexes 0..2, then 推荐 makes
            // 4. The full list, not the trimmed one, is cached.
            deferred.await()?.let { list ->
                SPUtils.getInstance().put("PREFER_CATEGORY_LIST", GsonUtils.toJson(list))
                if (list.size > 3) {
                    labelAdapter.setNewInstance(list.subList(0, 3))
                } else {
                    labelAdapter.setNewInstance(list)
                }
                labelAdapter.addData(
                    0,
                    CategoryListModel("-1", "推荐")
                )
            }

            val deferredTopic =
                Post<MutableList<PostTopicListModel>>("app/visitor/post/getPostTopicList") { GetDataCategoryParam(this) }
            deferredTopic.await()?.let { list ->
                SPUtils.getInstance().put("POST_TOPIC_LIST", GsonUtils.toJson(list))
                topicAdapter.setNewInstance(list)
                // The topic strip is hidden when the server returns no topics.
                val recyclerViewAtParentLayout: RecyclerviewAtParentLayout =
                    requireView().findViewById(R.id.recyclerView_topic)
                recyclerViewAtParentLayout.visibility =
                    if (list.size > 0) View.VISIBLE else View.GONE
            }
        }.catch { }
    }

    private fun initListAdapter() {
        listAdapter = DynamicListAdapter().apply {
            // Child-view clicks are dispatched by view id, all on the post at the tapped position.
            setOnItemChildClickListener { _, view, position ->
                val bean = getItem(position)
                when (view.id) {
                    R.id.riv_avatar, R.id.tv_userName ->
                        ARouterPath.launchUserInfoActivity(mActivity, bean.userId)
                    R.id.tv_comment ->
                        ARouterPath.launchDynamicDetailsActivity(mActivity, bean)
                    R.id.tv_operation ->
                        showOperationDialog(mActivity, bean.id)
                    R.id.iv_share ->
                        scopeDialog {
                            val deferredShare =
                                Post<String>("app/post/sharePostMessage") { ListItemPostParams(bean)(this) }
                            deferredShare.await()
                            ToastUtils.showLong("操作成功")
                        }
                    R.id.tv_praise ->
                        scopeDialog {
                            // The praise TextView is fetched before the request so the same view
                            // is updated once the server replies.
                            val tvIconPraise = getViewByPosition(
                                position,
                                R.id.tv_praise
                            ) as TextView
                            val deferredLike =
                                Post<String>("app/post/likePostMessage") { ListItemPraiseParams(bean, tvIconPraise)(this) }
                            deferredLike.await()
                            // The state flips locally only after the request succeeds; e.g.
                            // unselected with likeCount 7 becomes selected, isLike 1, likeCount 8,
                            // and the filled icon; tapping again returns to 7 and the empty icon.
                            tvIconPraise.isSelected = !tvIconPraise.isSelected
                            if (tvIconPraise.isSelected) {
                                bean.isLike = 1
                                bean.likeCount++
                                tvIconPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.mipmap.ic_praise_1,
                                    0,
                                    0,
                                    0
                                )
                            } else {
                                bean.isLike = 0
                                bean.likeCount--
                                tvIconPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.mipmap.ic_praise_0,
                                    0,
                                    0,
                                    0
                                )
                            }
                            tvIconPraise.text = bean.likeCount.toString()
                        }
                    // contentImage is opened as a single video with coverImage as its thumbnail,
                    // previewed from index 0.
                    R.id.iv_post11 -> {
                        val selectList: ArrayList<LocalMedia> = ArrayList()
                        val media =
                            LocalMedia.generateHttpAsLocalMedia(bean.contentImage, "video")
                        media.videoThumbnailPath = bean.coverImage
                        selectList.add(media)
                        PictureSelector.create(mActivity).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(
                                0,
                                false,
                                selectList
                            )
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchDynamicDetailsActivity(mActivity, getItem(position))
            }
            // Load-more fires on scroll to the end, but not when the loaded items do not fill the
            // screen.
            with(loadMoreModule) {
                setOnLoadMoreListener { loadMoreList() }
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
        }
    }

    private fun initTopicAdapter() {
        topicAdapter = TopicAdapter(this).apply {
            setOnItemClickListener { _, _, position ->
                topicPos = if (topicPos == position) -1 else position
                topicAdapter.notifyDataSetChanged()
                refreshList()
            }
        }
        val recyclerViewAtParentLayout: RecyclerviewAtParentLayout =
            requireView().findViewById(R.id.recyclerView_topic)
        recyclerViewAtParentLayout.apply {
            adapter = topicAdapter
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            // Topics cached by an earlier getData; an empty string yields an empty list and the
            // strip starts hidden.
            val listJson = SPUtils.getInstance().getString("POST_TOPIC_LIST", "")
            val list =
                if (listJson.isEmpty()) ArrayList<PostTopicListModel>() else GsonUtils.fromJson<MutableList<PostTopicListModel>>(
                    listJson,
                    object : TypeToken<MutableList<PostTopicListModel>>() {}.type
                )
            visibility = if (list.size > 0) View.VISIBLE else View.GONE
            if (list.size > 0) {
                topicAdapter.setNewInstance(list)
            }
        }

    }

    private fun initLabelAdapter() {

        labelAdapter = LabelAdapter(this).apply {
            setOnItemClickListener { _, _, position ->
                if (labelPos == position) {
                    return@setOnItemClickListener
                }
                labelPos = position
                labelAdapter.notifyDataSetChanged()
                refreshList()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView_label).apply {
            adapter = labelAdapter
            layoutManager = GridLayoutManager(mActivity, 4)
            setHasFixedSize(true)
            val listJson = SPUtils.getInstance().getString("PREFER_CATEGORY_LIST", "")
            val list =
                if (listJson.isEmpty()) ArrayList<CategoryListModel>() else GsonUtils.fromJson<MutableList<CategoryListModel>>(
                    listJson,
                    object : TypeToken<MutableList<CategoryListModel>>() {}.type
                )
            if (list.size > 3) {
                labelAdapter.setNewInstance(list.subList(0, 3))
            } else {
                labelAdapter.setNewInstance(list)
            }
            // "推荐" is inserted at index 0 even when nothing was cached, so the grid always has at
            // least one item.
            labelAdapter.addData(0, CategoryListModel("-1", "推荐"))
        }
    }

    private fun initConvenientBanner(list: MutableList<BannerModel>) {
        (mRootView.findViewById<View>(R.id.convenientBanner) as ConvenientBanner<BannerModel>).apply {
            // Pages are built by BannerHolderCreator; the two drawables are the indicator's two
            // states, and the banner turns automatically every 5000 ms.
            setPages(BannerHolderCreator(), list)
            setPageIndicator(
                intArrayOf(
                    R.drawable.banner_gray_shape,
                    R.drawable.banner_white_shape
                )
            )
            startTurning(5000)
        }
    }

    @BusUtils.Bus(tag = "RELEASE_DYNAMIC")
    fun releaseDynamic() {
        refreshList()
    }

    private fun refreshList() {
        isRefresh = true
        pageIndex = 1
        // Load-more is switched off so scrolling cannot start loadMoreList while page one is in
        // flight; getList turns it back on when a response or error arrives.
        listAdapter.loadMoreModule.isEnableLoadMore = false
        getList()
    }

    private fun loadMoreList() {
        isRefresh = false
        getList()
    }

    private fun getList() {
        // e.g. a refresh takes id 3, then a label tap takes id 4; if the id-3 response arrives
        // afterward, 3 != 4 and it is discarded, so only the label's results show.
        val requestId = ++listRequestId
        scopeNetLife {
            val deferred =
                Post<DynamicListModel>("app/visitor/post/getPostMessageList") { ListRequestParams(this@CommunitySquareHomeFragment)(this) }
            val dynamicListModel = deferred.await()
            if (requestId != listRequestId) return@scopeNetLife
            // A null body is handled like a failed load below.
            if (dynamicListModel != null) {
                listAdapter.loadMoreModule.isEnableLoadMore = true
                val list = dynamicListModel.records
                if (list != null) {
                    if (isRefresh) {
                        // A refresh replaces the list; a load-more appends to it.
                        listAdapter.setNewInstance(list.toMutableList())
                    } else {
                        listAdapter.addData(list)
                    }
                    // current < pages means more pages remain; e.g. current 2 of pages 2 ends
                    // loading, and false keeps the end-of-list view visible.
                    if (dynamicListModel.current < dynamicListModel.pages) {
                        listAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        listAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    // pageIndex only advances here, so a failed load-more asks for the same page
                    // again.
                    pageIndex++
                } else {
                    // Missing records clear the list only on refresh; on load-more the loaded
                    // items stay and the failure view appears.
                    if (isRefresh) {
                        listAdapter.setNewInstance(null)
                    }
                    listAdapter.loadMoreModule.isEnableLoadMore = true
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                if (isRefresh) {
                    listAdapter.setNewInstance(null)
                }
                listAdapter.loadMoreModule.isEnableLoadMore = true
                listAdapter.loadMoreModule.loadMoreFail()
            }
        }.catch {
            // Errors are dropped if a newer request has started, for the same reason as the check
            // after await.
            if (requestId != listRequestId) return@catch
            if (isRefresh) {
                listAdapter.setNewInstance(null)
            }
            listAdapter.loadMoreModule.isEnableLoadMore = true
            listAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun getContentViewId() = R.layout.fragment_community_square_home
}
