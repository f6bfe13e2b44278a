/*
 * Shows one club: it loads the merchant's details, album cover, goods, team offers, reviews and a
 * short hot-club list, and fills the matching sections of one screen. init builds the adapters
 * first, then getData runs the requests one after another inside a single dialog scope, and each
 * response fills or hides its section. The goods and team sections each get a tab row from their
 * category list. The selected tab index (goodsTitlePos or teamTitlePos) and the expand toggle's
 * selected flag together decide which items the adapter shows. Tapping a team item either opens an
 * order screen or opens the group chat, depending on whether the item has a chat group id.
 */
package com.cn.caltenor.android.home

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ClubGoodsChildModel
import com.cn.caltenor.base.entity.ClubGoodsModel
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.EvaluationModel
import com.cn.caltenor.base.entity.StoreImageModel
import com.cn.caltenor.base.entity.SubmitTeamOrderModel
import com.cn.caltenor.base.entity.UserModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.makeUpMap
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.cn.caltenor.base.view.PagerTitleView
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.activity_club_details.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 俱乐部详情
 */
class ClubDetailsActivity : BaseActivity() {

    /**
     * Assigned by setData once the detail request returns a non-null body, and null until then, so
     * every reader uses safe calls and falls back to an empty string.
     */
    var model: ClubListModel? = null
    private lateinit var clubListAdapter: ClubListAdapter
    /**
     * These adapters are assigned in init before any request runs, so every handler that calls
     * setNewInstance on them needs init to have finished first.
     */
    lateinit var clubDetailsGoodsAdapter: ClubDetailsGoodsAdapter
    lateinit var clubDetailsTeamAdapter: ClubDetailsTeamAdapter
    private lateinit var commentAdapter: CommentAdapter

    /**
     * 微信 API
     */
    var iWxAPI: IWXAPI? = null

    /**
     * 已选中的商品位置
     */
    var goodsTitlePos = 0

    /**
     * 已选中的组队位置
     */
    var teamTitlePos = 0

    /**
     * 商家ID
     */
    var merchantId = ""

    /**
     * 全部商品分类
     */
    val allGoodsList = mutableListOf<ClubGoodsModel>()

    /**
     * 全部组队分类
     */
    val allTeamList = mutableListOf<ClubGoodsModel>()

    /**
     * 收藏按钮
     */
    lateinit var ivCollection: AppCompatImageButton

    override fun getContentViewId(): Int {
        return R.layout.activity_club_details
    }

    /**
     * Several handlers build a new listener object on each click, passing the clicked view, 1000
     * and this activity, and then call its onClick right away.
     */
    override fun initListener() {
        //返回
        topBar.addLeftBackImageButton().setOnSingleClickListener {
            finish()
        }

        //分享
        topBar.addRightImageButton(R.mipmap.ic_forwarding_2, R.id.top_bar_right_image).setOnSingleClickListener {
            ClubDetailsShareClickListener(it, 1000, this).onClick(it)
        }


        //收藏
        ivCollection = topBar.addRightImageButton(R.mipmap.ic_collection_1,
            R.id.top_bar_right_image_1)
        ivCollection.setOnSingleClickListener {
            // collectToggle() is called at click time, and the value it returns is passed as the
            // coroutine block that scopeNetLife runs.
            scopeNetLife(block = collectToggle())
        }


        tv_taxi.setOnSingleClickListener {
            // Opens map navigation to the club; nothing opens while model is null.
            model?.apply { makeUpMap(mActivity, latitude, longitude, "$province$city$area$address") }
        }

        tv_tel.setOnSingleClickListener {
            ClubDetailsCallClickListener(it, 1000, this).onClick(it)
        }

        tv_all_goods.setOnSingleClickListener {
            // The button's selected flag is the expanded state: selected shows every item of the
            // current tab, and unselected shows only the first two.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                clubDetailsGoodsAdapter.setNewInstance(allGoodsList[goodsTitlePos].itemVos?.toMutableList())
                tv_all_goods.text = "收起"
            } else {
                // subList(0, 2) needs at least two items. The toggle is made visible only when the
                // current tab has more than two, so collapsing never reaches a shorter list.
                clubDetailsGoodsAdapter.setNewInstance(allGoodsList[goodsTitlePos].itemVos?.subList(0, 2)?.toMutableList())
                tv_all_goods.text = "查看全部内容"
            }
        }

        tv_all_team.setOnSingleClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                // This rebuilds the list from the same item objects, and mapIndexed sets
                // isSelected on them in place. For example, with 5 items, index 0 becomes true and
                // indexes 1 to 4 become false.
                clubDetailsTeamAdapter.setNewInstance(allTeamList[teamTitlePos].itemVos?.mapIndexed { index, model ->
                    model.isSelected = index == 0
                    model
                }?.toMutableList())
                tv_all_team.text = "收起"
            } else {
                // Collapsing keeps items 0 and 1 and marks item 0 as the selected one again.
                clubDetailsTeamAdapter.setNewInstance(allTeamList[teamTitlePos].itemVos?.subList(0, 2)?.mapIndexed { index, model ->
                    model.isSelected = index == 0
                    model
                }?.toMutableList())
                tv_all_team.text = "查看全部组队"
            }
        }

        tv_all_comment.setOnSingleClickListener {
            CommentClickListener(it, 1000, this).onClick(it)
        }

        tv_start_team.setOnSingleClickListener {
            StartTeamClickListener(it, 1000, this).onClick(it)
        }

        cl_info.setOnSingleClickListener {
            ClubDetailsStoreInfoClickListener(it, 1000, this).onClick(it)
        }


        tv_album_num.setOnSingleClickListener {
            ClubDetailsAlbumNumClickListener(it, 1000, this).onClick(it)
        }

        iv_image.setOnSingleClickListener {
            ClubDetailsImageClickListener(it, 1000, this).onClick(it)
        }
    }

    /**
     * The adapters must exist before getData, because its response handlers fill them; the tab
     * rows are built later, one per response.
     */
    override fun init() {
        initGoodsAdapter()
        initTeamAdapter()
        initCommentAdapter()
        initClubAdapter()
        getData()
    }

    private fun initGoodsAdapter() {
        clubDetailsGoodsAdapter = ClubDetailsGoodsAdapter().apply {
            // Opens the goods detail for the tapped item, passing merchantId and the merchant
            // name, or an empty name while model is still null.
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchGoodsDetailsActivity(mContext, getItem(position).id, merchantId, model?.merchantName
                        ?: "")
            }
        }
        recyclerViewGoods.layoutManager = LinearLayoutManager(mActivity)
        recyclerViewGoods.adapter = clubDetailsGoodsAdapter
        // Nested scrolling is turned off so that this list scrolls with the page instead of on its
        // own.
        recyclerViewGoods.isNestedScrollingEnabled = false
    }

    /**
     * 初始化商品滚动指示器
     */
    private fun initGoodsMagicIndicator() {
        // An empty category list hides the whole goods block and returns before the extra tab is
        // added, so no tab row is built.
        if (allGoodsList.size == 0) {
            view_line_1.visibility = View.GONE
            magicIndicatorGoods.visibility = View.GONE
            recyclerViewGoods.visibility = View.GONE
            tv_all_goods.visibility = View.GONE
            return
        } else {
            view_line_1.visibility = View.VISIBLE
            magicIndicatorGoods.visibility = View.VISIBLE
            recyclerViewGoods.visibility = View.VISIBLE
            tv_all_goods.visibility = View.VISIBLE
        }
        // Gathers the items of every category into one list for an added "全部" tab, skipping
        // categories whose itemVos is null. Example: categories A with 3 items and B with 1 give 4
        // items, and the list becomes [全部, A, B].
        val allList = mutableListOf<ClubGoodsChildModel>()
        for (model in allGoodsList) {
            model.itemVos?.let { list ->
                allList.addAll(list)
            }
        }
        // Inserting at index 0 shifts every server category one place right, so goodsTitlePos 0 on
        // first display is the "全部" tab. getData clears the list before refilling it, so the entry
        // is not added twice.
        allGoodsList.add(0, ClubGoodsModel("全部", allList, 1, "", ""))

        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return allGoodsList.size
            }

            //这里的代码是复用的
            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                // A tab tap resets the toggle to collapsed. If the tab has more than two items, it
                // shows the first two and the toggle; otherwise it shows all items and hides the
                // toggle.
                return getPagerTitleView("goods", index, allGoodsList[index].categoryName, { position ->
                    goodsTitlePos = position
                    tv_all_goods.isSelected = false
                    if ((allGoodsList[goodsTitlePos].itemVos?.size ?: 0) > 2) {
                        clubDetailsGoodsAdapter.setNewInstance(allGoodsList[goodsTitlePos].itemVos?.subList(0, 2)?.toMutableList())
                        tv_all_goods.visibility = View.VISIBLE
                        tv_all_goods.text = "查看全部内容"
                    } else {
                        clubDetailsGoodsAdapter.setNewInstance(allGoodsList[goodsTitlePos].itemVos?.toMutableList())
                        tv_all_goods.visibility = View.GONE
                    }

                })
            }

            override fun getIndicator(context: Context?): LinePagerIndicator {
                return getLinePagerIndicator()
            }
        }
        // With adjust mode off, each tab keeps its own width instead of being spread to fill the
        // row.
        commonNavigator.isAdjustMode = false
        magicIndicatorGoods.navigator = commonNavigator

        // The same rule is applied to the starting tab. In the [全部, A, B] example, 全部 has 4 items,
        // so items 0 and 1 show and the toggle reads 查看全部内容.
        tv_all_goods.isSelected = false
        if ((allGoodsList[goodsTitlePos].itemVos?.size ?: 0) > 2) {
            clubDetailsGoodsAdapter.setNewInstance(allGoodsList[goodsTitlePos].itemVos?.subList(0, 2)?.toMutableList())
            tv_all_goods.visibility = View.VISIBLE
            tv_all_goods.text = "查看全部内容"
        } else {
            clubDetailsGoodsAdapter.setNewInstance(allGoodsList[goodsTitlePos].itemVos?.toMutableList())
            tv_all_goods.visibility = View.GONE
        }
    }

    private fun initTeamAdapter() {
        clubDetailsTeamAdapter = ClubDetailsTeamAdapter().apply {
            // Tapping an avatar in a team row opens the member dialog at that avatar's position; a
            // row whose users is null does nothing.
            headClickCallback = { pos, avatarPos ->
                getItem(pos).users?.let { showUserInfoDialog(it, avatarPos) }
            }
            setOnItemClickListener { _, _, position ->
                teamItemClick(getItem(position))
            }
            // A child-view tap in a team row runs the share listener with that child view.
            setOnItemChildClickListener { _, view, _ ->
                ClubDetailsShareClickListener(view, 1000, this@ClubDetailsActivity).onClick(view)
            }
        }
        recyclerViewTeam.layoutManager = LinearLayoutManager(mActivity)
        recyclerViewTeam.adapter = clubDetailsTeamAdapter
        recyclerViewTeam.isNestedScrollingEnabled = false
    }

    /**
     * 初始化组队滚动指示器
     */
    private fun initTeamMagicIndicator() {
        // If there are no team categories, the block is hidden, including the start-team button.
        // No aggregate tab is added here, so teamTitlePos 0 is the first server category.
        if (allTeamList.size == 0) {
            view_line_4.visibility = View.GONE
            magicIndicatorTeam.visibility = View.GONE
            recyclerViewTeam.visibility = View.GONE
            tv_start_team.visibility = View.GONE
            tv_all_team.visibility = View.GONE
            return
        } else {
            view_line_4.visibility = View.VISIBLE
            magicIndicatorTeam.visibility = View.VISIBLE
            recyclerViewTeam.visibility = View.VISIBLE
            tv_start_team.visibility = View.VISIBLE
            tv_all_team.visibility = View.VISIBLE
        }
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return allTeamList.size
            }

            //这里的代码是复用的
            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                return getPagerTitleView("team", index, allTeamList[index].categoryName, { position ->
                    teamTitlePos = position
                    tv_all_team.isSelected = false
                    // These are the same two-or-all rules as in the goods section, but every
                    // rebuilt list also marks its first item as selected.
                    if ((allTeamList[teamTitlePos].itemVos?.size ?: 0) > 2) {
                        clubDetailsTeamAdapter.setNewInstance(allTeamList[teamTitlePos].itemVos?.subList(0, 2)?.mapIndexed { index, model ->
                            model.isSelected = index == 0
                            model
                        }?.toMutableList())
                        tv_all_team.visibility = View.VISIBLE
                        tv_all_team.text = "查看全部组队"
                    } else {
                        clubDetailsTeamAdapter.setNewInstance(allTeamList[teamTitlePos].itemVos?.mapIndexed { index, model ->
                            model.isSelected = index == 0
                            model
                        }?.toMutableList())
                        tv_all_team.visibility = View.GONE
                    }
                })
            }

            override fun getIndicator(context: Context?): LinePagerIndicator {
                return getLinePagerIndicator()
            }
        }
        commonNavigator.isAdjustMode = false
        magicIndicatorTeam.navigator = commonNavigator
        tv_all_team.isSelected = false
        if ((allTeamList[teamTitlePos].itemVos?.size ?: 0) > 2) {
            // On first display, items get the same isSelected rewrite that the tab and
            // toggle handlers apply.
            clubDetailsTeamAdapter.setNewInstance(allTeamList[teamTitlePos].itemVos?.subList(0, 2)?.mapIndexed { index, model ->
                model.isSelected = index == 0
                model
            }?.toMutableList())
            tv_all_team.visibility = View.VISIBLE
            tv_all_team.text = "查看全部组队"
        } else {
            clubDetailsTeamAdapter.setNewInstance(allTeamList[teamTitlePos].itemVos?.mapIndexed { index, model ->
                model.isSelected = index == 0
                model
            }?.toMutableList())
            tv_all_team.visibility = View.GONE
        }
    }

    private fun initCommentAdapter() {
        commentAdapter = CommentAdapter()
        recyclerViewComment.adapter = commentAdapter
        recyclerViewComment.layoutManager = LinearLayoutManager(mActivity)
        recyclerViewComment.isNestedScrollingEnabled = false
    }

    private fun initClubAdapter() {
        clubListAdapter = ClubListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchClubDetailsActivity(mActivity, getItem(position).id)
                finish()
            }
        }
        recyclerViewClub.adapter = clubListAdapter
        recyclerViewClub.layoutManager = LinearLayoutManager(mActivity)
        // Fixed size tells the RecyclerView that changes to the adapter's contents do not change
        // its own size.
        recyclerViewClub.setHasFixedSize(true)
        recyclerViewClub.isNestedScrollingEnabled = false
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // Each await finishes before the next Post starts. The detail request comes first so that
        // model is already set when the album fallback reads merchantImage.
        scopeDialog {
            val merchantData = Post<ClubListModel?>("app/visitor/merchant/getMerchantDetail", block = PostIdBlock(this@ClubDetailsActivity)).await()
            merchantData?.let {
                setData(it)
            }

            val storeImageList = Post<List<StoreImageModel>?>("app/merchant/album", block = PostMerchantType1Block(this@ClubDetailsActivity)).await()
            storeImageList?.let {
                // The album count is shown whenever the album body is non-null. An empty album
                // falls back to the merchant image and shows a count of "1".
                tv_album_num.visibility = View.VISIBLE
                if (storeImageList.size > 0) {
                    iv_image.loadRound(storeImageList[0].image, 5)
                    // The play icon is shown over the cover only when the first album entry has
                    // type 2.
                    iv_play_video.visibility = if (storeImageList[0].type == 2) View.VISIBLE else View.GONE
                    tv_album_num.text = storeImageList.size.toString()
                } else {
                    iv_image.loadRound(model?.merchantImage, 5)
                    tv_album_num.text = "1"
                }
            }

            // The goods and team sections use the same endpoint. They differ only in the
            // categoryCode value and in the block applied to the request.
            val goodsList = Post<List<ClubGoodsModel>?>("app/merchant/getGoodsList") {
                param("categoryCode", "bt")
                PostMerchantType1AltBlock(this@ClubDetailsActivity)(this)
            }.await()
            // A null body hides the goods block here, and an empty list hides it inside
            // initGoodsMagicIndicator, so both cases leave the same views gone.
            goodsList?.let {
                allGoodsList.clear()
                allGoodsList.addAll(it)
                initGoodsMagicIndicator()
            } ?: kotlin.run {
                view_line_1.visibility = View.GONE
                magicIndicatorGoods.visibility = View.GONE
                recyclerViewGoods.visibility = View.GONE
                tv_all_goods.visibility = View.GONE
            }

            val groupTeam = Post<List<ClubGoodsModel>?>("app/merchant/getGoodsList") {
                param("categoryCode", "zd")
                PostMerchantType2Block(this@ClubDetailsActivity)(this)
            }.await()
            // The team section follows the same null-or-empty handling, with
            // initTeamMagicIndicator covering the empty case.
            groupTeam?.let {
                allTeamList.clear()
                allTeamList.addAll(it)
                initTeamMagicIndicator()
            } ?: kotlin.run {
                view_line_4.visibility = View.GONE
                magicIndicatorTeam.visibility = View.GONE
                recyclerViewTeam.visibility = View.GONE
                tv_start_team.visibility = View.GONE
                tv_all_team.visibility = View.GONE
            }

            val evaluationModel = Post<EvaluationModel?>("app/visitor/merchant/getMerchantEvaluationList", block = PostMerchantPageBlock(this@ClubDetailsActivity)).await()
            evaluationModel?.let {
                // The reviews block is shown only when total is above zero. A null body leaves
                // these views as the layout sets them.
                if (it.total > 0) {
                    tv_comment_num.text = "(${it.total})"
                    tv_user_comment_title.visibility = View.VISIBLE
                    tv_all_comment.visibility = View.VISIBLE
                    tv_comment_num.visibility = View.VISIBLE
                    recyclerViewComment.visibility = View.VISIBLE
                    view_line_3.visibility = View.VISIBLE
                    commentAdapter.setNewInstance(evaluationModel.records?.toMutableList())
                } else {
                    tv_user_comment_title.visibility = View.GONE
                    tv_all_comment.visibility = View.GONE
                    tv_comment_num.visibility = View.GONE
                    recyclerViewComment.visibility = View.GONE
                    view_line_3.visibility = View.GONE
                }
            }

            // Requests the first page of five hot clubs with type "1", and fills the list below
            // the reviews.
            val clubList = Post<MutableList<ClubListModel>?>("app/visitor/merchant/getHotMerchantList") {
                param("pageIndex", "1")
                param("pageSize", "5")
                param("type", "1")
                PostLocationBlock(this)
            }.await()
            clubList?.let {
                clubListAdapter.setNewInstance(it)
            }
        }
    }

    private fun setData(model: ClubListModel) {
        this.model = model
        // A collectStatus of exactly 1 counts as collected; any other value shows the uncollected
        // icon.
        ivCollection.isSelected = (model.collectStatus == 1)
        ivCollection.setImageResource(if (ivCollection.isSelected) R.mipmap.ic_collection_2 else R.mipmap.ic_collection_1)
        tv_title.text = model.merchantName
        tv_introduction.text = model.introduction
        ratingBar.rating = model.merchantScore
        ratingBarNum.text = model.merchantScore.toString()
        tv_price.text = "￥${model.averagePrice}/人"
        tv_business_time.text = "${model.openDay} ${model.openStartTime}-${model.openEndTime}"
        tv_store_area.text = "${model.storeArea}m²  可容纳 ${model.peopleLoad}人"
        tv_address.text = "${model.province}${model.city}${model.area}"
        tv_address_details.text = model.address
    }

    /**
     * 获取标题View
     */
    private fun getPagerTitleView(type: String, index: Int, categoryName: String?, callback: (Int) -> Unit = {
    }): PagerTitleView {
        // Builds one tab label. On tap it runs the caller's callback first, which updates the
        // stored position and the list. It then moves the indicator by hand: onPageSelected picks
        // the tab, and onPageScrolled with offset 0 places the line under it.
        val pagerTitleView = PagerTitleView(mActivity)
        pagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c_999999))
        pagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c_222222))
        pagerTitleView.setNormalSize(14)
        pagerTitleView.setSelectedSize(16)
        pagerTitleView.setBold(true)
        pagerTitleView.text = categoryName
        pagerTitleView.setOnSingleClickListener {
            callback.invoke(index)
            // "goods" picks the goods indicator; any other type string picks the team indicator.
            val indicator = if (type == "goods") magicIndicatorGoods else magicIndicatorTeam
            indicator.onPageSelected(index)
            indicator.onPageScrolled(index, 0f, 0)
            pagerTitleView.setSelected(true)
        }
        return pagerTitleView
    }

    /**
     * 获取滚动条Indicator
     */
    private fun getLinePagerIndicator(): LinePagerIndicator {
        val indicator = LinePagerIndicator(mActivity)
        // Wrap-content mode makes the line as wide as the tab title's text.
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
        indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(ColorUtils.getColor(R.color.c_478bff))
        return indicator
    }

    /**
     * 显示用户信息
     */
    fun showUserInfoDialog(users: List<UserModel>, avatarPos: Int) {
        // The member dialog is shown from inside a dialog scope, using the avatar position passed
        // in.
        scopeDialog {
            showUserInfo(users, avatarPos)
        }
    }

    /**
     * 组队item点击事件
     */
    fun teamItemClick(clubGoodsDetailsModel: ClubGoodsChildModel) {
        // An item with no chat group id leads to the team order screen with the "addTeam" type.
        // Otherwise the group conversation for that id opens.
        if (clubGoodsDetailsModel.chatGroupId == null) {
            val model = SubmitTeamOrderModel()
            model.clubName = this.model?.merchantName ?: ""
            // Name, price and goods id come from the currently selected team category, not from
            // the tapped item; only teamId and the buy count of "1" are set per item.
            model.goodsName = "${allTeamList[teamTitlePos].categoryName}组队报名"
            model.goodsPrice = allTeamList[teamTitlePos].teamPrice
            model.goodsId = allTeamList[teamTitlePos].teamGoodsId
            model.teamId = clubGoodsDetailsModel.teamId
            model.buyCount = "1"
            model.merchantId = merchantId
            ARouterPath.launchSubmitOrderActivity(mActivity, "addTeam", model)
        } else {
            RouteUtils.routeToConversationActivity(mActivity, Conversation.ConversationType.GROUP, clubGoodsDetailsModel.chatGroupId)
        }
    }
}
