/*
 * Shows one service item's detail screen: init sets up the hot-list adapter and calls getData,
 * which awaits the comment preview, the hot list and then the item details, one after another
 * inside a single dialog scope, and fills the views from each response. goodsId, merchantId and
 * clubName are written by the injector class and feed every request and navigation call here. The
 * details response is kept in model so the buy button can pass the name, price and id on to the
 * order screen. The collection button's selected flag mirrors the server status: it is set from
 * the details and flipped after each successful toggle request.
 */
package com.cn.caltenor.android.home

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.App
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.dialog.ShareDialog
import com.cn.caltenor.base.entity.ClubGoodsDetailsModel
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.EvaluationModel
import com.cn.caltenor.base.entity.SubmitTeamOrderModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.mul
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setHorizontalLine
import com.cn.caltenor.base.utils.setText
import com.cn.caltenor.base.view.PagerTitleView
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.willy.ratingbar.ScaleRatingBar
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 会所服务详情
 */
class GoodsDetailsActivity : BaseActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_goods_details
    }

    /**
     * Filled from the "goodsId" intent extra by the injector; it stays empty when the extra is
     * absent and is sent as-is to the comment, collection and details requests.
     */
    @JvmField
    var goodsId: String = ""

    @JvmField
    var merchantId: String = ""

    //会所名称
    @JvmField
    var clubName: String = ""

    /**
     * Created on the first share tap and reused by every later tap.
     */
    var iWxAPI: IWXAPI? = null

    /**
     * Assigned in initListener; getData also sets its selected flag and icon, so it must be
     * assigned before the details response is handled.
     */
    private lateinit var ivCollection: AppCompatImageButton
    private lateinit var clubListAdapter: ClubListAdapter
    /**
     * Only initialised when the comment total is above zero, and getData only touches it inside
     * that same branch.
     */
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Null until the details request succeeds; before that, the buy button leaves the goods fields
     * of the order item unset.
     */
    var model: ClubGoodsDetailsModel? = null

    /**
     * The club adapter has to exist before getData runs, because the hot-list response is handed
     * straight to it.
     */
    override fun init() {
        initClubAdapter()
        getData()
    }

    override fun initListener() {
        //返回
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        // Each click handler here disables its view, does its work and re-enables the view 1000 ms
        // later, so a second tap within a second is ignored; the timer runs whether or not the
        // work has finished.
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
        //转发分享
        val shareButton = findViewById<QMUITopBarLayout>(R.id.topBar).addRightImageButton(R.mipmap.ic_forwarding_2, R.id.top_bar_right_image)
        shareButton.setOnClickListener {
            shareButton.isClickable = false
            if (iWxAPI == null) {
                iWxAPI = WXAPIFactory.createWXAPI(
                    this,
                    "YOUR_WECHAT_APP_ID", false
                )
            }
            // isDestroyOnDismiss makes each tap build a fresh share dialog rather than reuse the
            // dismissed one.
            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asCustom(ShareDialog(mActivity).apply { wxApi = iWxAPI })
                .show()
            shareButton.postDelayed({ shareButton.isClickable = true }, 1000L)
        }

        ivCollection =
            findViewById<QMUITopBarLayout>(R.id.topBar).addRightImageButton(R.mipmap.ic_collection_1, R.id.top_bar_right_image_1)
        //收藏
        ivCollection.setOnClickListener {
            ivCollection.isClickable = false
            // Sends status "0" when the item is currently collected and "1" when it is not; the
            // flag and icon flip only after await returns, so a failed request leaves them
            // unchanged.
            scopeDialog {
                Post<Any?>("app/merchant/collectMerchantProduct") {
                    param("id", goodsId)
                    param("status", if (ivCollection.isSelected) "0" else "1")
                }.await()
                //修改状态
                ivCollection.isSelected = !ivCollection.isSelected
                ivCollection.setImageResource(if (ivCollection.isSelected) R.mipmap.ic_collection_2 else R.mipmap.ic_collection_1)
            }
            ivCollection.postDelayed({ ivCollection.isClickable = true }, 1000L)
        }

        //全部评论
        val tvAllComment = findViewById<AppCompatTextView>(R.id.tv_all_comment)
        tvAllComment.setOnClickListener {
            tvAllComment.isClickable = false
            ARouterPath.launchCommentActivity(mActivity, merchantId, goodsId)
            tvAllComment.postDelayed({ tvAllComment.isClickable = true }, 1000L)
        }
        //图集
        val tvAlbumNum = findViewById<AppCompatTextView>(R.id.tv_album_num)
        tvAlbumNum.setOnClickListener {
            tvAlbumNum.isClickable = false
            ARouterPath.launchStoreImageActivity(mActivity, merchantId)
            tvAlbumNum.postDelayed({ tvAlbumNum.isClickable = true }, 1000L)
        }

        //立即购买
        val btBuy = findViewById<AppCompatButton>(R.id.bt_buy)
        btBuy.setOnClickListener {
            btBuy.isClickable = false
            val item = SubmitTeamOrderModel()
            item.clubName = clubName
            // If the details have not loaded yet, only clubName and merchantId reach the order
            // screen.
            model?.let {
                item.goodsName = it.goodsName
                item.goodsPrice = it.price
                item.goodsId = it.id
            }
            item.merchantId = merchantId
            ARouterPath.launchSubmitOrderActivity(mActivity, "buyGoods", item)
            btBuy.postDelayed({ btBuy.isClickable = true }, 1000L)
        }
    }

    /**
     * Builds a single tab, or two when comments exist; tab 0 shows the purchase-notes block ll_1,
     * tab 1 shows the comment block ll_2, and each tap hides the other block.
     */
    private fun initMagicIndicator(isShowComment: Boolean) {
        val titles: MutableList<String> = ArrayList()
        titles.add("购买须知")
        if (isShowComment) {
            titles.add("网友评价")
        }

        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                val titleView = PagerTitleView(context)
                titleView.normalColor = ColorUtils.getColor(R.color.c_999999)
                titleView.selectedColor = ColorUtils.getColor(R.color.c_222222)
                titleView.normalSize = 14
                titleView.selectedSize = 18
                titleView.isBold = true
                titleView.text = titles[index]
                titleView.setOnClickListener {
                    titleView.isClickable = false
                    // With only one tab, index 0 is the only tap possible, and it sets ll_2 to
                    // GONE.
                    findViewById<LinearLayoutCompat>(R.id.ll_1).visibility = if (index == 0) View.VISIBLE else View.GONE
                    findViewById<ConstraintLayout>(R.id.ll_2).visibility = if (index == 1) View.VISIBLE else View.GONE
                    // No pager drives this indicator, so the selected title and underline are
                    // moved by hand on each tap.
                    magicIndicator.onPageSelected(index)
                    titleView.postDelayed({ titleView.isClickable = true }, 1000L)
                }
                return titleView
            }

            override fun getIndicator(context: Context?): LinePagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // MODE_EXACTLY draws a fixed 28 dp line under the selected title, taken from
                // lineWidth rather than from the title's width.
                indicator.lineWidth = SizeUtils.dp2px(28f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ColorUtils.getColor(R.color.c_478bff))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
    }

    /**
     * 初始化评论列表
     */
    private fun initCommentAdapter() {
        commentAdapter = CommentAdapter()
        val recyclerViewComment = findViewById<RecyclerView>(R.id.recyclerViewComment)
        recyclerViewComment.adapter = commentAdapter
        recyclerViewComment.layoutManager = LinearLayoutManager(mActivity)
        recyclerViewComment.isNestedScrollingEnabled = false
    }

    private fun initClubAdapter() {
        clubListAdapter = ClubListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchClubDetailsActivity(mActivity, getItem(position).id)
            }
        }
        val recyclerViewClub = findViewById<RecyclerView>(R.id.recyclerViewClub)

        recyclerViewClub.adapter = clubListAdapter
        recyclerViewClub.layoutManager = LinearLayoutManager(mActivity)
        recyclerViewClub.setHasFixedSize(true)
        recyclerViewClub.isNestedScrollingEnabled = false
    }

    /**
     * The three posts run in order in one scopeDialog; if an await throws, the requests after it
     * are not sent and their views stay unfilled.
     */
    private fun getData() {
        scopeDialog {
            //评论
            val evaluationModel = Post<EvaluationModel?>("app/visitor/merchant/getMerchantEvaluationList") {
                param("goodsId", goodsId)
                param("merchantId", merchantId)
                param("pageNo", "1")
                // Only the first two comments are fetched as a preview; the full list is opened
                // from tv_all_comment.
                param("pageSize", 2)
            }.await()
            evaluationModel?.let {
                // A null evaluation response builds no tabs at all; a total of 0 builds only the
                // purchase-notes tab and skips the comment list.
                initMagicIndicator(it.total > 0)
                if (it.total > 0) {
                    initCommentAdapter()
                    commentAdapter.setNewInstance(it.records?.toMutableList())
                }
            }

            //热门服务
            Post<MutableList<ClubListModel>?>("app/visitor/merchant/getHotMerchantList") {
                // Uses the location stored on App at the time of the call.
                param("latitude", App.latitude)//纬度
                param("longitude", App.longitude)
            }.await()?.let {
                // A null list leaves the adapter's current data in place.
                clubListAdapter.setNewInstance(it)
            }

            //商品详情
            Post<ClubGoodsDetailsModel?>("app/visitor/merchant/getMerchantProductDetail") {
                param("goodsId", goodsId)
            }.await()?.let { details ->
                this@GoodsDetailsActivity.model = details
                //商品图片
                findViewById<AppCompatImageView>(R.id.iv_image).loadRound(details.goodsImage, 5)
                // Both prices are rewritten on details, which is already stored in model, so the buy
                // button sends these values.
                details.price = mul(details.price, "1")
                details.originalPrice = mul(details.originalPrice, "1")
                //服务标题
                findViewById<AppCompatTextView>(R.id.tv_title).text = details.goodsName
                //价格1
                val tvPrice1: AppCompatTextView = findViewById(R.id.tv_price_1)
                tvPrice1.setText(
                    "￥" + details.price,
                    TextProcessingModel(details.price, 20, isBold = true)
                )
                //价格2
                findViewById<AppCompatTextView>(R.id.tv_old_price).text = "￥" + details.originalPrice
                findViewById<AppCompatTextView>(R.id.tv_old_price).setHorizontalLine()
                //收藏状态
                ivCollection.isSelected = details.collectStatus == 1
                ivCollection.setImageResource(if (ivCollection.isSelected) R.mipmap.ic_collection_2 else R.mipmap.ic_collection_1)
                // Expects buyNotice to be a JSON array of at least five strings, placed by
                // position into the five notice text views; an empty string skips the block and
                // leaves those views as laid out.
                if (details.buyNotice.isNotEmpty()) {
                    val buyNoticeItem: List<String> = GsonUtils.fromJson(details.buyNotice, object : TypeToken<MutableList<String>>() {}.type)
                    findViewById<AppCompatTextView>(R.id.tv_validity).text = buyNoticeItem[0]
                    findViewById<AppCompatTextView>(R.id.tv_apply_num).text = buyNoticeItem[1]
                    findViewById<AppCompatTextView>(R.id.tv_use_time).text = buyNoticeItem[2]
                    findViewById<AppCompatTextView>(R.id.tv_use_rule).text = buyNoticeItem[3]
                    findViewById<AppCompatTextView>(R.id.tv_added).text = buyNoticeItem[4]
                }
                //店铺评分
                findViewById<ScaleRatingBar>(R.id.ratingBar).rating = details.score
                //月销量
                findViewById<AppCompatTextView>(R.id.tv_month_sales).text = "月销" + details.monthlySales
            }
        }
    }
}
