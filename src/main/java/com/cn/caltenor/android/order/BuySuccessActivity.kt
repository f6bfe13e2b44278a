/*
 * Shows the screen that follows a purchase: a header card with the bought goods, the amount paid
 * and a QR code encoding goodsCode, above a two-column list of hot clubs near the user. model and
 * goodsCode are filled from the launching intent by the matching ARouter injector. init builds the
 * list and its header first, then fills the header from model, and finally loads the clubs over
 * the network. Tapping a club opens its detail page.
 */
package com.cn.caltenor.android.order

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.App
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.RecommendHomeClubListAdapter
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.SubmitTeamOrderModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setText
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.king.zxing.util.CodeUtils
import kotlinx.android.synthetic.main.activity_buy_success.*

class BuySuccessActivity : BaseActivity() {
    @JvmField
    @Autowired
    var model: SubmitTeamOrderModel? = null

    @JvmField
    @Autowired
    var goodsCode: String = ""
    override fun getContentViewId(): Int {
        return R.layout.activity_buy_success
    }


    override fun init() {
        topBar.setBackgroundAlpha(0)
        topBar.setTitle("购买结果")
        // initAdapter must come first because setData reads headerView and getData writes to
        // clubAdapter, and both are lateinit, so running either earlier throws
        // UninitializedPropertyAccessException.
        initAdapter()
        setData()
        getData()
    }

    private fun getData() {
        // The request runs in a coroutine scope tied to this activity's lifecycle, so the list is
        // filled asynchronously after init returns.
        scopeNetLife {
            val list =
                Post<MutableList<ClubListModel>?>("app/visitor/merchant/getHotMerchantList") {
                    param("latitude", App.latitude)
                    param("longitude", App.longitude)
                }.await()
            // A null response leaves the list empty; setNewInstance replaces the club items while
            // the header added in initAdapter stays in place.
            list?.let { clubAdapter.setNewInstance(it) }
        }
    }

    private fun setData() {
        // When model is null none of the header views are set and no QR code is drawn.
        model?.let {
            headerView.findViewById<AppCompatImageView>(R.id.iv_image).loadRound(it.goodsImage, 5)
            headerView.findViewById<AppCompatTextView>(R.id.tv_title).text = it.clubName
            headerView.findViewById<AppCompatTextView>(R.id.tv_name).text = it.goodsName
            headerView.findViewById<AppCompatTextView>(R.id.tv_num).text = "数量：${it.buyCount}"
            headerView.findViewById<AppCompatTextView>(R.id.tv_actual_pay).setText("实付：￥${it.payPrice}", TextProcessingModel(it.payPrice, size = 20, isBold = true))
            headerView.findViewById<AppCompatTextView>(R.id.tv_qrcode).text = "券码:$goodsCode"

            // The QR image side is 200 dp converted to pixels, for example 600 px on a screen with
            // density 3.
            headerView.findViewById<AppCompatImageView>(R.id.iv_qrcode).setImageBitmap(CodeUtils.createQRCode(goodsCode, SizeUtils.dp2px(200F)))
        }
    }

    override fun initListener() {
        val backButton = topBar.addLeftBackImageButton()
        // Ignore repeated taps for one second after a click
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
    }

    private lateinit var clubAdapter: RecommendHomeClubListAdapter
    private lateinit var headerView: View
    private fun initAdapter() {
        clubAdapter = RecommendHomeClubListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = getItem(position)
                // getItem(position) supplies the club whose id is passed to the detail page.
                ARouterPath.launchClubDetailsActivity(mActivity, data.id)
            }
        }
        // Two columns scrolling vertically, so clubs of different heights pack into staggered
        // rows.
        recycler_view.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recycler_view.adapter = clubAdapter
        // recycler_view is passed as the parent so the header gets its layout params, but it is not
        // attached here because addHeaderView attaches it.
        headerView = layoutInflater.inflate(R.layout.layout_buy_success_header, recycler_view, false)
        clubAdapter.addHeaderView(headerView)
    }
}
