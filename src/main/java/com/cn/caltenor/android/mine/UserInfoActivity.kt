/*
 * Shows a user's profile page: a header filled from one user-info request, and below it a paged
 * list of that user's posts. init first sets up the three list adapters, then starts the profile
 * request and the first page request, which run at the same time. setData fills the header, the
 * tag list and the career list from the loaded model, and keeps that model for the chat and team
 * buttons. getList serves both refresh and load-more, using the shared isRefresh and pageIndex
 * fields to choose whether to replace or append rows. initListener wires the toolbar, the app-bar
 * collapse styling, the follow button and the block/report menu.
 */
package com.cn.caltenor.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.android.community.CommunitySquareHomeFragment
import com.cn.caltenor.android.community.DynamicListAdapter
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CategoryTagModel
import com.cn.caltenor.base.entity.DynamicListModel
import com.cn.caltenor.base.entity.TeamHistoryModel
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.birthdayToAge
import com.cn.caltenor.base.utils.getBitmap
import com.cn.caltenor.base.utils.getUserModel
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.cn.caltenor.base.view.RecyclerviewAtParentLayout
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class UserInfoActivity : BaseActivity() {

    @JvmField
    var userId = ""
    /**
     * Stays null until setData stores a loaded profile; the chat and team click handlers read its
     * id and the whole model from here.
     */
    var model: UserBasicInfoModel? = null
    /**
     * True when the profile shown belongs to the signed-in user; if getUserModel() returns null,
     * the comparison is false.
     */
    private var isMe = false

    override fun getContentViewId(): Int = R.layout.activity_user_info

    override fun init() {
        // Pushes the toolbar below the status bar, because the app bar is drawn under a
        // transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).title = ""
        isMe = userId == getUserModel()?.id
        // The adapters are lateinit and must be assigned before setData or refreshList touches
        // them, so these three calls come first.
        initListAdapter()
        initCareerAdapter()
        initLabelAdapter()
        // scopeDialog shows a loading dialog while the profile request runs; a null body and a
        // thrown error both end in the same toast and close the page.
        scopeDialog {
            val model: UserBasicInfoModel? = Post<UserBasicInfoModel?>("app/user/getUserBasicInfo") {
                json("userId" to userId)
            }.await()
            if (model != null) {
                // The follow, chat and more controls are hidden on one's own profile and shown for
                // anyone else.
                findViewById<AppCompatTextView>(R.id.tv_like).visibility =
                    if (isMe) View.GONE else View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_chat).visibility =
                    if (isMe) View.GONE else View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_more).visibility =
                    if (isMe) View.GONE else View.VISIBLE

                setData(model)
            } else {
                ToastUtils.showLong("个人信息错误")
                finish()
            }
        }.catch {
            ToastUtils.showLong("个人信息错误")
            finish()
        }
        // Called without waiting for the profile request, so the post list loads at the same time
        // as the header.
        refreshList()
    }

    /**
     * Fills the header from the model; calling it again resets every section's visibility, because
     * each branch sets its views explicitly.
     */
    private fun setData(model: UserBasicInfoModel) {
        this.model = model
        // Loads the avatar into iv_bg, then blurs the same bitmap (scale 0.3, radius 1.0) into
        // iv_head_bg as the header background; a null avatar is passed as an empty string.
        getBitmap(findViewById<AppCompatImageView>(R.id.iv_bg), model.avatar ?: "") { _, bitmap ->
            findViewById<AppCompatImageView>(R.id.iv_head_bg).setImageBitmap(
                ImageUtils.fastBlur(
                    bitmap, 0.3f,
                    1.0f
                )
            )
        }
        loadCircle(findViewById<AppCompatImageView>(R.id.iv_head), model.avatar)
        findViewById<AppCompatTextView>(R.id.tv_name).text = model.userName
        findViewById<AppCompatTextView>(R.id.tv_id).text = model.showId.toString()
        // A sex of 0 picks the man icon; any other value, including unknown codes, picks the woman
        // icon.
        findViewById<AppCompatTextView>(R.id.tv_age_sex).setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (model.sex == 0) R.mipmap.ic_man else R.mipmap.ic_woman, 0, 0, 0
        )
        findViewById<AppCompatTextView>(R.id.tv_age_sex).text =
            model.birthday.birthdayToAge().toString()
        // The address row is shown only for a non-null, non-empty city.
        findViewById<AppCompatTextView>(R.id.tv_address).visibility =
            if (model.city != null && model.city!!.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<AppCompatTextView>(R.id.tv_address).text = model.city
        findViewById<AppCompatTextView>(R.id.tv_signature).text =
            model.introduction
        // The selected flag carries the follow state (isFollow == 1), and setLike reads that flag,
        // so this line must run before setLike.
        findViewById<AppCompatTextView>(R.id.tv_like).isSelected = model.isFollow == 1
        setLike()
        // Made visible first so the branches below only need to hide it when there are no avatars.
        findViewById<ConstraintLayout>(R.id.ll_team).visibility = View.VISIBLE
        if (model.teamAvatars != null) {
            if (model.teamAvatars!!.size >= 3) {  // 显示3个头像
                findViewById<AppCompatImageView>(R.id.iv_team_head_1).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_team_head_2).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_team_head_3).visibility = View.VISIBLE
                loadCircle(
                    findViewById<AppCompatImageView>(R.id.iv_team_head_1),
                    model.teamAvatars!![0]
                )
                loadCircle(
                    findViewById<AppCompatImageView>(R.id.iv_team_head_2),
                    model.teamAvatars!![1]
                )
                loadCircle(
                    findViewById<AppCompatImageView>(R.id.iv_team_head_3),
                    model.teamAvatars!![2]
                )
            } else if (model.teamAvatars!!.size == 2) { // 显示2个头像
                findViewById<AppCompatImageView>(R.id.iv_team_head_2).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_team_head_3).visibility = View.VISIBLE
                loadCircle(
                    findViewById<AppCompatImageView>(R.id.iv_team_head_2),
                    model.teamAvatars!![0]
                )
                loadCircle(
                    findViewById<AppCompatImageView>(R.id.iv_team_head_3),
                    model.teamAvatars!![1]
                )
            } else if (model.teamAvatars!!.size == 1) { // 显示1个头像
                findViewById<AppCompatImageView>(R.id.iv_team_head_3).visibility = View.VISIBLE
                loadCircle(
                    findViewById<AppCompatImageView>(R.id.iv_team_head_3),
                    model.teamAvatars!![0]
                )
            } else { // 隐藏个人或团体的头像
                findViewById<ConstraintLayout>(R.id.ll_team).visibility = View.GONE
            }
        } else { // 隐藏个人或团体的头像
            findViewById<ConstraintLayout>(R.id.ll_team).visibility = View.GONE
        }
        // The tag heading and list appear only when at least one category exists;
        // setNewInstance(null) clears rows left over from an earlier call.
        if (model.categoryTagList != null && model.categoryTagList!!.size > 0) {
            findViewById<AppCompatTextView>(R.id.tv_2).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerViewLabel).visibility = View.VISIBLE
            labelAdapter.setNewInstance(model.categoryTagList?.toMutableList())
        } else {
            findViewById<AppCompatTextView>(R.id.tv_2).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerViewLabel).visibility = View.GONE
            labelAdapter.setNewInstance(null)
        }
        // Same rule as the tags: a null or empty history hides the career heading and list and
        // clears the adapter.
        if (model.teamHistory != null) {
            if (model.teamHistory!!.size > 0) {
                findViewById<AppCompatTextView>(R.id.tv_1).visibility = View.VISIBLE
                findViewById<RecyclerviewAtParentLayout>(R.id.recyclerViewCareer).visibility =
                    View.VISIBLE
                careerAdapter.setNewInstance(model.teamHistory?.toMutableList())
            } else {
                findViewById<AppCompatTextView>(R.id.tv_1).visibility = View.GONE
                findViewById<RecyclerviewAtParentLayout>(R.id.recyclerViewCareer).visibility =
                    View.GONE
                careerAdapter.setNewInstance(null)
            }
        } else {
            findViewById<AppCompatTextView>(R.id.tv_1).visibility = View.GONE
            findViewById<RecyclerviewAtParentLayout>(R.id.recyclerViewCareer).visibility = View.GONE
            careerAdapter.setNewInstance(null)
        }
    }

    /**
     * Each row is one category, and its TagFlowLayout gets a fresh TagAdapter over that category's
     * tag names.
     */
    private fun initLabelAdapter() {
        labelAdapter =
            object : BaseQuickAdapter<CategoryTagModel, BaseViewHolder>(R.layout.item_user_info_label_list) {
                override fun convert(holder: BaseViewHolder, item: CategoryTagModel) {
                    holder.getView<TagFlowLayout>(R.id.tag_flow_layout)
                        .adapter = object : TagAdapter<String>(item.tags.map { it.tagName }) {
                        override fun getView(parent: FlowLayout, position: Int, t: String): View {
                            // Each tag is a bare TextView holding the name, with no extra styling.
                            return TextView(this@UserInfoActivity).apply {
                                text = t
                            }
                        }
                    }
                }
            }
        findViewById<RecyclerView>(R.id.recyclerViewLabel).run {
            adapter = labelAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            // Nested scrolling is turned off so this inner list does not take scroll gestures from
            // the collapsing app bar.
            isNestedScrollingEnabled = false
        }
    }


    /**
     * Shows the team history as a horizontal strip, with each item showing only its categoryName.
     */
    private fun initCareerAdapter() {
        careerAdapter =
            object : BaseQuickAdapter<TeamHistoryModel, BaseViewHolder>(R.layout.item_user_info_career_list) {
                override fun convert(holder: BaseViewHolder, item: TeamHistoryModel) {
                    holder.setText(R.id.tv_name, item.categoryName)
                }
            }
        findViewById<RecyclerviewAtParentLayout>(R.id.recyclerViewCareer).run {
            adapter = careerAdapter
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    }

    /**
     * Both are assigned in the init* methods that init calls before any request starts.
     */
    private lateinit var careerAdapter: BaseQuickAdapter<TeamHistoryModel, BaseViewHolder>
    private lateinit var labelAdapter: BaseQuickAdapter<CategoryTagModel, BaseViewHolder>

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnSingleClickListener {
            finish()
        }
        findViewById<AppCompatImageView>(R.id.iv_chat).setOnSingleClickListener {
            // Opens a private chat whose target id comes from the model stored in setData.
            RouteUtils.routeToConversationActivity(mActivity, Conversation.ConversationType.PRIVATE, model!!.id)
        }
        findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // 完全折叠时切换为浅色标题栏，否则为透明标题栏
                if (kotlin.math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    QMUIStatusBarHelper.setStatusBarLightMode(this)
                    BarUtils.setStatusBarColor(mActivity, Color.WHITE)
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.WHITE)
                    findViewById<AppCompatImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_back_black)
                    findViewById<AppCompatImageView>(R.id.iv_more).setImageResource(R.mipmap.ic_more_1)
                } else {
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
                    BarUtils.setStatusBarColor(mActivity, Color.TRANSPARENT)
                    QMUIStatusBarHelper.setStatusBarDarkMode(this)
                    findViewById<AppCompatImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_back_white)
                    findViewById<AppCompatImageView>(R.id.iv_more).setImageResource(R.mipmap.ic_more_2)
                }
            })
        val moreView = findViewById<AppCompatImageView>(R.id.iv_more)
        moreView.setOnSingleClickListener {
            // The popup is attached to the more icon, and the chosen label text decides the
            // action, so a renamed label must also be renamed in the when branches.
            XPopup.Builder(mActivity)
                .atView(moreView)
                .asAttachList(arrayOf("拉黑", "举报"), null) { _, text ->
                    when (text) {
                        "拉黑" -> blockUser()
                        "举报" -> report()
                    }
                }.show()
        }
        val likeView = findViewById<AppCompatTextView>(R.id.tv_like)
        likeView.setOnSingleClickListener {
            // The follow toggle runs through the ScopeDialogBlock built with this activity, inside
            // a loading-dialog scope.
            scopeDialog(block = ScopeDialogBlock(this))
        }
        findViewById<ConstraintLayout>(R.id.ll_team).setOnSingleClickListener {
            // Opens the team record screen with the whole stored model.
            ARouterPath.launchUserTeamRecordActivity(mActivity, model!!)
        }
    }

    /**
     * The success toast appears only after the block request's await returns; the request body
     * comes from BlockUserParams built with this activity.
     */
    fun blockUser(){
        scopeDialog {
            Post<Any>("app/user/block", block = BlockUserParams(this@UserInfoActivity)).await()
            ToastUtils.showLong("拉黑成功")
        }
    }


    private lateinit var listAdapter: DynamicListAdapter
    private fun initListAdapter() {
        listAdapter = DynamicListAdapter().apply {
            // Child clicks are routed by view id; ids not listed fall into the empty else branch
            // and do nothing.
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.iv_post11 -> {
                        // Wraps the post's remote contentImage as a single video entry with
                        // coverImage as its thumbnail, so the preview opens at index 0 of a
                        // one-item list.
                        val selectList = ArrayList<LocalMedia>()
                        selectList.add(LocalMedia.generateHttpAsLocalMedia(item.contentImage, "video").apply {
                            this.videoThumbnailPath = item.coverImage
                        })
                        PictureSelector.create(mActivity).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, selectList)
                    }
                    R.id.tv_comment -> {
                        ARouterPath.launchDynamicDetailsActivity(mActivity, item)
                    }
                    R.id.iv_share -> {
                        // The share request reports success only after await; nothing in the row
                        // changes.
                        scopeDialog {
                            Post<Any>("app/post/sharePostMessage") {
                                json("postMessageId" to item.id)
                            }.await()
                            ToastUtils.showLong("操作成功")
                        }
                    }
                    R.id.tv_operation -> {
                        CommunitySquareHomeFragment.showOperationDialog(mActivity, item.id)
                    }
                    R.id.tv_praise -> {
                        scopeDialog {
                            // The row's current selected flag is the like state; it is read before
                            // the request so that the status sent is its opposite.
                            val textView = this@apply.getViewByPosition(position, R.id.tv_praise) as TextView
                            Post<Any>("app/post/likePostMessage") {
                                // Status "1" asks to like and "0" asks to remove the like, chosen
                                // from the state before the click.
                                json("postMessageId" to item.id, "type" to "0", "status" to if (textView.isSelected) "0" else "1")
                            }.await()
                            // The view is toggled only after the request succeeds, so a failed
                            // request leaves the row as it was.
                            textView.setSelected(!textView.isSelected())
                            if (textView.isSelected()) {
                                // item.isLike and likeCount are updated too, so a rebind of this row
                                // shows the new state and count. Example: likeCount 4 becomes 5 on
                                // like, and back to 4 on unlike.
                                item.isLike = 1
                                item.likeCount += 1
                                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.mipmap.ic_praise_1,
                                    0,
                                    0,
                                    0
                                )
                            } else {
                                item.isLike = 0
                                item.likeCount -= 1
                                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.mipmap.ic_praise_0,
                                    0,
                                    0,
                                    0
                                )
                            }
                            // The text is set from the updated item count, so it matches what a
                            // later rebind would show.
                            textView.setText(item.likeCount.toString())
                        }
                    }
                    else -> {

                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchDynamicDetailsActivity(mActivity, getItem(position))
            }
            loadMoreModule.setOnLoadMoreListener {
                loadMoreList()
            }
            // Pages load automatically when the user nears the end, but not when the first page
            // does not fill the screen.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
        findViewById<RecyclerView>(R.id.recyclerViewList).run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
        }
    }

    //    刷新
    private var isRefresh = true
    /**
     * Goes back to page 1 and disables load-more until the response arrives, so a load-more cannot
     * start during a refresh and change isRefresh or pageIndex.
     */
    private fun refreshList() {
        isRefresh = true
        pageIndex = 1
        listAdapter.loadMoreModule.isEnableLoadMore = false
        getList()
    }

    //    加载更多
    private fun loadMoreList() {
        // Keeps the current pageIndex, which already points at the next unfetched page after the
        // last successful load.
        isRefresh = false
        getList()
    }

    /**
     * One-based page to request next; it increases only after a response with non-null records, so
     * a failed load-more retries the same page.
     */
    var pageIndex = 1
    private fun getList() {
        scopeNetLife {
            val model: DynamicListModel? = Post<DynamicListModel?>("app/visitor/post/getPostMessageList") {
                json("userId" to userId, "current" to pageIndex)
            }.await()
            if (model != null) {
                // Re-enables load-more, which refreshList turned off.
                listAdapter.loadMoreModule.isEnableLoadMore = true
                if (model.records != null) {
                    if (isRefresh) {
                        listAdapter.setNewInstance(model.records?.toMutableList())
                    } else {
                        listAdapter.addData(model.records)
                    }
                    // Example with pages = 3: loading page 1 gives current 1 < 3, so more pages
                    // remain and pageIndex becomes 2; loading page 3 gives current 3, which is not
                    // less than 3, so the list is marked as ended.
                    if (model.current < model.pages) {
                        listAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        listAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    pageIndex++
                } else {
                    // A failed refresh empties the list, while a failed load-more keeps the rows
                    // already shown and only marks the footer as failed.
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
            if (isRefresh) {
                listAdapter.setNewInstance(null)
            }
            listAdapter.loadMoreModule.isEnableLoadMore = true
            listAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Draws the follow button from its selected flag: a grey "已关注" button with no icon when
     * followed, and a blue "关注" button with an add icon when not.
     */
    fun setLike() {
        val textView = findViewById<AppCompatTextView>(R.id.tv_like)
        if (findViewById<AppCompatTextView>(R.id.tv_like).isSelected) {
            textView.setBackgroundResource(R.drawable.bg_round_f5f5f5_5)
            textView.text = "已关注"
            textView.setTextColor(ColorUtils.getColor(R.color.c_666666))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            textView.setBackgroundResource(R.drawable.bg_round_478bff_5)
            textView.text = "关注"
            textView.setTextColor(ColorUtils.getColor(R.color.white))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_add_1, 0, 0, 0)
        }
    }

    fun report(){
        // The chosen label itself is passed to reportContent, so these strings are what the report
        // carries.
        val list = arrayOf("辱骂", "政治谣言", "欺诈骗钱", "恐怖血腥", "色情骚扰", "违法违禁品")
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asBottomList(
                "举报选项", list,
                null, -1, true, { _, text ->
                    scopeDialog {
                        // The success toast shows only after reportContent returns without
                        // throwing.
                        reportContent(text)
                        ToastUtils.showLong("举报成功")
                    }
                }, R.layout.layout_recycler_view_dialog, R.layout.item_recycler_view_tel
            ).show()
    }

    /**
     * Returns false, which matches the expanded header with its transparent bar and dark-mode
     * status bar set by the offset listener.
     */
    override fun isStatusTextBlack(): Boolean = false
}
