/*
 * Order confirmation screen: it shows the goods from model, lets the user change the quantity
 * (unless the form type contains "Team") and pick a coupon, then posts the order and hands the
 * returned order number to PayUtils. setPrice recomputes the payable amount whenever the quantity
 * changes or a coupon event arrives through the CHOOSE_COUPON or NO_CHOOSE_COUPON bus tags. The
 * payment outcome arrives in one of two ways. For payWay "2" it comes straight in the PayUtils
 * callback. For payWay "1" it comes later through the WX_PAY_RESP bus event handled by wxPay,
 * which relies on the goodsCode saved in that callback.
 */
package com.cn.caltenor.android.order

import com.blankj.utilcode.util.BusUtils

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.StartTeamActivity
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CouponModel
import com.cn.caltenor.base.entity.SubmitTeamOrderModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.PayUtils
import com.cn.caltenor.base.utils.mobileEncrypt
import com.cn.caltenor.base.utils.mul
import com.cn.caltenor.base.utils.setText
import com.cn.caltenor.base.utils.sub
import com.cn.caltenor.base.utils.userModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = ARouterPath.SubmitOrderActivity)
class SubmitOrderActivity : BaseActivity() {
    /**
     * Injected from the "id" extra and left empty if absent.
     */
    @Autowired
    @JvmField
    var id: String = ""

    /**
     * Decides which team fields are submitted and whether the quantity buttons are shown.
     */
    @Autowired
    @JvmField
    var formType: String = ""

    /**
     * Supplies the goods data and price; when null, setData fills only the phone number and the
     * pay button sends nothing.
     */
    @Autowired
    @JvmField
    var model: SubmitTeamOrderModel? = null

    override fun getContentViewId(): Int = R.layout.activity_submit_order
    /**
     * Set from model.goodsPrice in setData and used as the base of every total.
     */
    private var unitPrice: String = "0" // 单价
    /**
     * Amount after quantity and coupon, shown on the pay label and passed to the coupon screen.
     */
    var price: String = "0" // 总价
    /**
     * Starts at 1; iv_sub never lets it drop below 1, and there is no upper limit.
     */
    private var buyCount: Int = 1
    /**
     * Last coupon chosen through CHOOSE_COUPON. It stays set even when its minimum is not met, so
     * a later quantity change can make it apply again.
     */
    private var couponModel: CouponModel? = null

    /**
     * Order number from the "result" of a successful submit, passed to PayUtils.
     */
    var businessNumber: String = ""
    /**
     * Empty until the pay callback runs; wxPay forwards it to the success screen.
     */
    var goodsCode = ""

    /**
     * Sent with the order only when non-empty; setPrice fills it from an applicable coupon and
     * clears it otherwise.
     */
    var userCouponId: String = ""
    /**
     * Must be created in init before the pay button hands it to PayUtils.
     */
    lateinit var wxApi: IWXAPI

    override fun init() {
        wxApi =
            WXAPIFactory.createWXAPI(
                this,
                "YOUR_WECHAT_APP_ID",
                false,
            )
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("提交订单")
        setData()
    }

    /**
     * Hides the loading dialog that the payWay "1" branch shows, once this screen is visible
     * again.
     */
    override fun onResume() {
        super.onResume()
        hideLoadingDialog()
    }

    /**
     * Computes price as unitPrice times buyCount (still 1 here), so the first total equals the
     * unit price with no coupon applied.
     */
    private fun setData() {
        model?.run {
            unitPrice = this.goodsPrice
            price = mul(unitPrice, this@SubmitOrderActivity.buyCount.toString())
            findViewById<AppCompatTextView>(R.id.tv_name).text = goodsName
            findViewById<AppCompatTextView>(R.id.tv_price).text = "￥$price"
            // Team orders keep the quantity fixed by hiding both stepper buttons.
            if (formType.contains("Team")) { // 隐藏
                findViewById<AppCompatImageView>(R.id.iv_sub).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.GONE
            } else { // 显示
                findViewById<AppCompatImageView>(R.id.iv_sub).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.VISIBLE
            }
            findViewById<AppCompatTextView>(R.id.tv_total_price).text = "￥$price"
            findViewById<AppCompatTextView>(R.id.tv_pay).setText("￥$price", TextProcessingModel(price, 20, isBold = true))
            findViewById<AppCompatTextView>(R.id.tv_num).text = this@SubmitOrderActivity.buyCount.toString()
        }
        // Shows the masked phone number, or the masked form of an empty string when there is no
        // user or mobile.
        findViewById<AppCompatTextView>(R.id.tv_tel).text = mobileEncrypt(userModel?.mobile ?: "")
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().run {
            setOnClickListener {
                // Blocks repeat taps for one second so finish is not triggered twice.
                isClickable = false
                finish()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        findViewById<AppCompatButton>(R.id.bt_goto_pay).run {
            setOnClickListener {
                // scopeDialog runs the request in a coroutine, so the re-enable below is scheduled
                // at once rather than after the response.
                isClickable = false
                model?.run {
                    // Stores the amount and count on the model so the success screen receives
                    // them.
                    this@SubmitOrderActivity.model?.payPrice = price
                    this@SubmitOrderActivity.model?.buyCount = this@SubmitOrderActivity.buyCount.toString()
                    scopeDialog {
                        val response =
                            Post<String>("app/order/submit") {
                                // Reads the count from tv_num, which the stepper keeps equal to
                                // buyCount; non-numeric text would throw NumberFormatException.
                                param("buyCount", this@SubmitOrderActivity.findViewById<AppCompatTextView>(R.id.tv_num).text.toString().toInt())
                                param("goodsId", goodsId)
                                param("merchantId", merchantId)
                                param("price", price)
                                // "startTeam" sends teamAction "1" with the team settings,
                                // "addTeam" sends teamAction "2" with the teamId, and any other
                                // form sends no team fields.
                                if (formType == "startTeam") {
                                    param("teamAction", "1")
                                    param("teamEndTime", teamEndTime)
                                    param("teamIntro", teamIntro)
                                    param("teamMaxSize", teamMaxSize)
                                    param("teamStartTime", teamStartTime)
                                } else if (formType == "addTeam") {
                                    param("teamAction", "2")
                                    param("teamId", teamId)
                                }
                                if (this@SubmitOrderActivity.userCouponId != "") param("userCouponId", this@SubmitOrderActivity.userCouponId)
                            }.await()
                        // A null response ends the flow silently.
                        response?.run {
                            val jsonObject = JSONObject.parseObject(this)
                            // Only code 200 goes on to payment; any other code shows the server's
                            // message and leaves the screen open.
                            if (jsonObject.getInteger("code") == 200) {
                                businessNumber = jsonObject.getString("result")
                                // For payWay "1" the result comes later through WX_PAY_RESP. For
                                // payWay "2", status 9000 is the only success value. Any other
                                // payWay shows the cancel toast and opens the order list without
                                // closing this screen.
                                PayUtils.INSTANCE.payOrder(mActivity, wxApi, businessNumber) { payWay, status, msg, code ->
                                    goodsCode = code
                                    if (payWay == "1") showLoadingDialog()
                                    else if (payWay == "2") {
                                        if (status == 9000) {
                                            this@SubmitOrderActivity.model?.payPrice = price
                                            ToastUtils.showLong("支付成功")
                                            ARouterPath.launchBuySuccessActivity(mActivity, code, this@SubmitOrderActivity.model)
                                            // Also closes StartTeamActivity so back navigation
                                            // does not return to the team setup.
                                            ActivityUtils.finishActivity(StartTeamActivity::class.java)
                                            finish()
                                        } else {
                                            ToastUtils.showLong(msg)
                                            ARouterPath.launchOrderListActivity(mActivity, 0)
                                            ActivityUtils.finishActivity(StartTeamActivity::class.java)
                                            finish()
                                        }
                                    } else {
                                        ToastUtils.showLong("取消支付")
                                        ARouterPath.launchOrderListActivity(mActivity, 0)
                                    }
                                }
                            } else ToastUtils.showLong(jsonObject.getString("message"))
                        }
                    }
                }
                postDelayed({ isClickable = true }, 1000)
            }
        }
        findViewById<AppCompatImageView>(R.id.iv_add).setOnClickListener {
            buyCount += 1
            findViewById<AppCompatTextView>(R.id.tv_num).text = buyCount.toString()
            // Recomputes the total and re-checks any chosen coupon against it.
            setPrice()
        }
        findViewById<AppCompatImageView>(R.id.iv_sub).setOnClickListener {
            if (buyCount == 1) return@setOnClickListener
            buyCount -= 1
            findViewById<AppCompatTextView>(R.id.tv_num).text = buyCount.toString()
            setPrice()
        }
        findViewById<AppCompatTextView>(R.id.tv_coupon).run {
            setOnClickListener {
                isClickable = false
                // Passes the current amount; the choice returns through CHOOSE_COUPON or
                // NO_CHOOSE_COUPON.
                ARouterPath.launchCouponsActivity(mActivity, true, price)
                postDelayed({ isClickable = true }, 1000)
            }
        }
    }

    /**
     * Sets the pre-coupon total, then applies the coupon to price, then clamps the result.
     * Example: unit 30 × 2 = 60; type 4 with rangePrice 50 and couponsPrice 10 gives 50, but with
     * rangePrice 100 the price stays 60 and the id is cleared.
     */
    private fun setPrice() {
        price = mul(unitPrice, buyCount.toString())
        findViewById<AppCompatTextView>(R.id.tv_total_price).text = "￥$price"
        couponModel?.run {
            userCouponId = this.userCouponsId
            findViewById<AppCompatTextView>(R.id.tv_coupon).text = couponsName
            findViewById<AppCompatTextView>(R.id.tv_coupon).setTextColor(ColorUtils.getColor(R.color.c_333333))
            findViewById<AppCompatTextView>(R.id.tv_coupon_tip).visibility = View.VISIBLE
            // Types 1 and 2 multiply by couponsPrice, so 0.8 pays 80%. Types 3 and 4 subtract it.
            // Unknown types keep the coupon id without changing the price.
            when (couponsType) {
                1 -> {// 折扣优惠券
                    price = mul(price, couponsPrice.toString())
                }

                2 -> {// 折扣优惠券（满额可用）
                    // The minimum is checked against the total before the discount.
                    if (price.toDouble() >= rangePrice) {
                        price = mul(price, couponsPrice.toString())
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_coupon_tip).visibility = View.GONE
                        userCouponId = ""
                        findViewById<AppCompatTextView>(R.id.tv_coupon).text = "不满足使用条件，请重新选择"
                        findViewById<AppCompatTextView>(R.id.tv_coupon).setTextColor(ColorUtils.getColor(R.color.c_f33a33))
                    }
                }

                3 -> {// 抵用优惠券
                    price = sub(price, couponsPrice.toString())
                }

                4 -> {// 抵用优惠券（满额可用）
                    if (price.toDouble() >= rangePrice) {
                        price = sub(price, couponsPrice.toString())
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_coupon_tip).visibility = View.GONE
                        userCouponId = ""
                        findViewById<AppCompatTextView>(R.id.tv_coupon).text = "不满足使用条件，请重新选择"
                        findViewById<AppCompatTextView>(R.id.tv_coupon).setTextColor(ColorUtils.getColor(R.color.c_f33a33))
                    }
                }

                else -> {}
            }
        } ?: run {
            // No coupon chosen: clears the label, the id and the tip.
            findViewById<AppCompatTextView>(R.id.tv_coupon).text = ""
            userCouponId = ""
            findViewById<AppCompatTextView>(R.id.tv_coupon_tip).visibility = View.GONE
        }
        // Keeps the amount above zero, e.g. a 10 voucher on a total of 8 yields 0.01.
        if (price.toDouble() <= 0) price = "0.01"
        findViewById<AppCompatTextView>(R.id.tv_pay).setText("￥$price", TextProcessingModel(price, 20, isBold = true))
    }

    /**
     * Handles the WeChat result posted for payWay "1". Code "0" counts as success and "-2" shows
     * the cancel text. Every other code shows the failure text. Every code other than "0" opens
     * the order list and closes both screens.
     */
    @BusUtils.Bus(tag = "WX_PAY_RESP")
    fun wxPay(code: String) {
        when (code) {
            "0" -> {// 支付成功
                ToastUtils.showLong("支付成功")
                ARouterPath.launchBuySuccessActivity(mActivity, goodsCode, model)
                ActivityUtils.finishActivity(StartTeamActivity::class.java)
                finish()
            }

            else -> { // 支付失败，支付取消
                ToastUtils.showLong(if (code == "-2") "取消支付" else "支付失败")
                ARouterPath.launchOrderListActivity(mActivity, 0)
                ActivityUtils.finishActivity(StartTeamActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Stores the choice and lets setPrice decide whether it applies.
     */
    @BusUtils.Bus(tag = "CHOOSE_COUPON")
    fun chooseCouponModel(couponModel: CouponModel) {
        this.couponModel = couponModel
        setPrice()
    }

    @BusUtils.Bus(tag = "NO_CHOOSE_COUPON")
    fun noChooseCouponModel() {
        // Clearing the coupon makes setPrice reset the label, the tip and the id.
        couponModel = null
        setPrice()
    }
}
