/*
 * Shows one order's details and picks which sections are visible from its status. It also lets the
 * user copy the order number, pay, apply for after-sales, comment or view refund progress. The
 * order arrives in the model field, which the generated injector fills from the intent, and init
 * renders it at once. getData then posts its businessNumber to app/order/detail, replaces model
 * with the reply and renders again. That refresh runs on every resume, when the pay countdown
 * ends, after an Alipay result and when a WeChat result arrives on the WX_PAY_RESP bus.
 */
package com.cn.caltenor.android.order

import com.blankj.utilcode.util.BusUtils

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.OrderModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.PayUtils
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.mobileEncrypt
import com.cn.caltenor.base.utils.mul
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setText
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.king.zxing.util.CodeUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_order_details.*

@Route(path = ARouterPath.OrderDetailsActivity)
class OrderDetailsActivity : BaseActivity() {

    override fun getContentViewId(): Int = R.layout.activity_order_details

    // Exposed as a plain Java field so the injector can assign it directly. getData replaces it
    // only with a non-null reply, and while it is null every status section stays hidden.
    @JvmField var model: OrderModel? = null

    // Created on the first pay tap and reused afterwards, so the WeChat registration call runs
    // once per activity instance.
    private var wxApi: IWXAPI? = null

    override fun init() {
        topBar.setBackgroundAlpha(0)
        // Renders the intent-supplied order before any request, so the page is filled while the
        // first refresh is still pending.
        setData()
        // When the pending-payment countdown reaches zero, the order is fetched again and setData
        // shows whatever status the server now reports.
        tv_countdown.setOnCountdownEndListener {
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading dialog left open by the WeChat pay branch, then refetches so a page
        // the user returns to shows the current status.
        hideLoadingDialog()
        getData()
    }

    fun getData(){
        // The request runs inside a scope that shows a dialog while it is pending. The query key
        // is the current model's businessNumber, so a null model sends a null parameter.
        scopeDialog {
            model = Post<OrderModel?>("app/order/detail"){
                param("businessNumber", model?.businessNumber)
            }.await() ?: return@scopeDialog
            setData()
        }
    }

    override fun initListener() {
        topBar.addLeftBackImageButton().setOnSingleClickListener{
            finish()
        }
        tv_copy.setOnSingleClickListener {
            // Copies whatever the order number view shows, which setData fills from
            // businessNumber.
            ClipboardUtils.copyText(tv_order_number.text.toString())
            ToastUtils.showLong("复制成功")
        }
        bt_goto_pay.setOnSingleClickListener {
            // Lazily creates the WeChat API handle. After this block it is non-null, which the !!
            // in the next call relies on.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
                wxApi?.registerApp("YOUR_WX_APP_ID")
            }
            // The !! on businessNumber throws if model or its businessNumber is null. payWay "1"
            // only opens a loading dialog, because the outcome comes later through wxPay. "2"
            // reads the Alipay code, and any other value is reported as cancelled.
            PayUtils.INSTANCE.payOrder(mActivity, wxApi!!, model?.businessNumber!!){payWay, code, msg, _ ->
                if(payWay == "1"){
                    //微信支付
                    showLoadingDialog()
                }else if(payWay == "2"){
                    //支付宝支付
                    if (code == 9000){
                        // Code 9000 gets the success toast and every other code shows the returned
                        // message. Both paths refetch so the screen matches the server.
                        ToastUtils.showLong("支付成功")
                        getData()
                    }else{
                        ToastUtils.showLong(msg)
                        getData()
                    }
                }else {
                    ToastUtils.showLong("取消支付")
                }
            }
        }
        bt_apply_after_sales.setOnSingleClickListener {
            // Passes the current model, which may be null, to the after-sales screen.
            ARouterPath.launchApplyAfterSalesActivity(mActivity, model)
        }
        bt_goto_comment.setOnSingleClickListener {
            // Launches only when a model is loaded. The comment screen receives the merchant and
            // goods fields rather than the whole order.
            model?.let { order -> ARouterPath.launchCommentOrderActivity(mActivity, order.merchantId, order.goodsId, order.merchantName) }
        }
        tv_refund.setOnSingleClickListener {
            // The refund row that triggers this is made visible only by statuses 4 and 2, so the
            // progress screen is reachable only from those.
            ARouterPath.launchRefundProgressActivity(mActivity, model)
        }

    }

    // Every optional view is hidden first, so when setData runs again after a refresh nothing from
    // the previous status stays visible. Each branch then turns on only its own sections. The
    // coupon title and coupon views are not reset here, which is why statuses 0 and 1 set them
    // explicitly. A status outside 0 to 4 leaves only the title filled.
    private fun setData(){
        tv_countdown.visibility = View.GONE
        cl_layout_pay.visibility = View.GONE
        cl_layout_other.visibility = View.GONE
        iv_qrcode.visibility = View.GONE
        tv_qrcode.visibility = View.GONE
        bt_apply_after_sales.visibility = View.GONE
        tv_refund_title.visibility = View.GONE
        tv_refund.visibility = View.GONE
        tv_pay_time_title.visibility = View.GONE
        tv_pay_time.visibility = View.GONE
        tv_use_time_title.visibility = View.GONE
        tv_use_time.visibility = View.GONE
        tv_coupon_tip.visibility = View.GONE
        cl_wait_pay.visibility = View.GONE
        bt_goto_comment.visibility = View.GONE
        model?.let {
            tv_title.text = it.merchantName
            // Computed once and reused by the price labels of every branch.
            val payment = mul(it.payment, "1")
            val payType = it.payType
            when(it.orderStatus){
                //待付款
                0 -> {//待支付
                    tv_status.text = "待支付"
                    tv_status_1.text = "剩余"
                    iv_status.setImageResource(R.mipmap.ic_order_wait_pay)
                    if(!it.expireTime.isNullOrEmpty()){
                        tv_status_1.text = "剩余"
                        tv_countdown.visibility = View.VISIBLE
                        // If expireTime parses to 10:30:00 and the clock reads 10:29:00, timeDiff
                        // is 60000 ms and a one-minute countdown starts. A value of zero or less
                        // means the order has already expired, so the page shows a toast and
                        // closes.
                        val endTime = TimeUtils.string2Millis(it.expireTime)
                        val timeDiff = endTime - System.currentTimeMillis()
                        if (timeDiff > 0) {
                            tv_countdown.start(timeDiff)
                        }else{
                            ToastUtils.showLong("该订单已失效")
                            finish()
                        }
                    }else{
                        // Without an expireTime, the remaining-time label is blanked and no
                        // countdown runs.
                        tv_status_1.text = ""
                        tv_countdown.visibility = View.GONE
                    }
                    cl_layout_pay.visibility = View.VISIBLE
                    //商品
                    iv_image.loadRound(it.goodsImage, 5)
                    tv_name.text = it.goodsName
                    tv_price.text = "￥${mul(it.discountPrice, "1")}"
                    tv_num.text = it.buyCount.toString()
                    // A userCoupon value of 1 shows the coupon name. Only this status also shows
                    // the coupon tip, which the reset otherwise keeps hidden.
                    if(it.userCoupon == 1){
                        tv_coupon_title.visibility = View.VISIBLE
                        tv_coupon.visibility = View.VISIBLE
                        tv_coupon.text = it.couponName
                        tv_coupon_tip.visibility = View.VISIBLE
                    }else{
                        tv_coupon_title.visibility = View.GONE
                        tv_coupon.visibility = View.GONE
                    }
                    tv_should_pay.setText("应付：￥$payment", TextProcessingModel(payment, 20, isBold = true))
                    //订单、支付
                    tv_order_number.text = it.businessNumber
                    tv_create_time.text = it.createTime
                    // The phone number comes from the logged-in user, not from the order. A
                    // missing mobile becomes an empty string before mobileEncrypt.
                    tv_tel.text = (userModel?.mobile ?: "").mobileEncrypt()
                    if(payType != null){
                        // payType 1 is labelled WeChat and any other non-null value Alipay. A null
                        // payType falls to the pending-payment label, and every branch repeats
                        // this mapping.
                        tv_pay_way.text = if(payType == 1) "微信" else "支付宝"
                    }else{
                        tv_pay_way.text = "待支付"
                    }
                    //待支付
                    cl_wait_pay.visibility = View.VISIBLE
                    // The bottom pay bar repeats the payable amount and is shown only for status
                    // 0.
                    tv_pay.setText("￥$payment", TextProcessingModel(payment, 20, isBold = true))
                }
                //交易关闭
                1 -> {
                    tv_status.text = "交易关闭"
                    tv_status_1.text = ""
                    // Resource id 0 leaves the status icon empty.
                    iv_status.setImageResource(0)
                    // Closed orders reuse the pending-payment card. The countdown, coupon tip and
                    // pay bar stay hidden from the reset.
                    cl_layout_pay.visibility = View.VISIBLE
                    //商品
                    iv_image.loadRound(it.goodsImage, 5)
                    tv_name.text = it.goodsName
                    tv_price.text = "￥${mul(it.discountPrice, "1")}"
                    tv_num.text = it.buyCount.toString()
                    if(it.userCoupon == 1){
                        tv_coupon_title.visibility = View.VISIBLE
                        tv_coupon.visibility = View.VISIBLE
                        tv_coupon.text = it.couponName
                    }else{
                        tv_coupon_title.visibility = View.GONE
                        tv_coupon.visibility = View.GONE
                    }
                    tv_should_pay.setText("应付：￥$payment", TextProcessingModel(payment, 20, isBold = true))
                    //订单、支付
                    tv_order_number.text = it.businessNumber
                    tv_create_time.text = it.createTime
                    tv_tel.text = (userModel?.mobile ?: "").mobileEncrypt()
                    if(payType != null){
                        tv_pay_way.text = if(payType == 1) "微信" else "支付宝"
                    }else{
                        tv_pay_way.text = "待支付"
                    }

                }
                //待使用
                3 -> {
                    //待评价/已完成、待使用
                    if(it.isVerify == 1) {
                        //已完成
                        if(it.isEvaluate == 1) {
                            // Verified and evaluated orders get the compact card with pay and use
                            // times and no comment button.
                            tv_status.text = "已完成"
                            tv_status_1.text = "交易完成，感谢您的评价！"
                            iv_status.setImageResource(R.mipmap.ic_order_wait_comment)
                            //其他
                            cl_layout_other.visibility = View.VISIBLE
                            iv_image_1.loadRound(it.goodsImage, 5)
                            tv_name_1.text = it.goodsName
                            tv_actual_pay.setText("实付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                            tv_num_1.text = "数量 ${it.buyCount}"
                            tv_pay_time_title.visibility = View.VISIBLE
                            tv_pay_time.visibility = View.VISIBLE
                            tv_use_time_title.visibility = View.VISIBLE
                            tv_use_time.visibility = View.VISIBLE
                            //订单、支付
                            tv_order_number.text = it.businessNumber
                            tv_create_time.text = it.createTime
                            tv_pay_time.text = it.payTime
                            tv_use_time.text = it.useTime
                            tv_tel.text = (userModel?.mobile ?: "").mobileEncrypt()
                            if(payType != null){
                                tv_pay_way.text = if(payType == 1) "微信" else "支付宝"
                            }else{
                                tv_pay_way.text = "待支付"
                            }
                        }else{
                            //待评价
                            tv_status.text = "待评价"
                            // Verified but not yet evaluated orders use the same layout as
                            // completed ones, plus the comment button.
                            tv_status_1.text = "交易完成，分享你的体验吧！"
                            iv_status.setImageResource(R.mipmap.ic_order_wait_comment)
                            //其他
                            cl_layout_other.visibility = View.VISIBLE
                            iv_image_1.loadRound(it.goodsImage, 5)
                            tv_name_1.text = it.goodsName
                            tv_actual_pay.setText("实付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                            tv_num_1.text = "数量 ${it.buyCount}"
                            tv_pay_time_title.visibility = View.VISIBLE
                            tv_pay_time.visibility = View.VISIBLE
                            tv_use_time_title.visibility = View.VISIBLE
                            tv_use_time.visibility = View.VISIBLE
                            //订单、支付
                            tv_order_number.text = it.businessNumber
                            tv_create_time.text = it.createTime
                            tv_pay_time.text = it.payTime
                            tv_use_time.text = it.useTime
                            tv_tel.text = (userModel?.mobile ?: "").mobileEncrypt()
                            if(payType != null){
                                tv_pay_way.text = if(payType == 1) "微信" else "支付宝"
                            }else{
                                tv_pay_way.text = "待支付"
                            }
                            //待评价
                            bt_goto_comment.visibility = View.VISIBLE
                        }
                    }else{
                        //待使用
                        tv_status.text = "待使用"
                        //orderType=1 时显示有效期
                        tv_status_1.text = if(it.orderType == 1) "有效期至 ${it.expireTime}" else ""
                        iv_status.setImageResource(R.mipmap.ic_order_wait_use)
                        //其他
                        cl_layout_other.visibility = View.VISIBLE
                        iv_image_1.loadRound(it.goodsImage, 5)
                        tv_name_1.text = it.goodsName
                        tv_actual_pay.setText("实付 ￥$payment", TextProcessingModel(payment, 20, isBold = true))
                        tv_num_1.text = "数量 ${it.buyCount}"
                        // An unverified paid order shows its voucher code as text and as a QR
                        // image, plus the after-sales button. The use time stays hidden.
                        iv_qrcode.visibility = View.VISIBLE
                        tv_qrcode.visibility = View.VISIBLE
                        bt_apply_after_sales.visibility = View.VISIBLE
                        tv_qrcode.text = "券码:${it.goodsCode}"
                        // dp2px scales by screen density, so 200 dp becomes 600 px on a density-3
                        // screen. The QR bitmap is rebuilt at that size from goodsCode on every
                        // setData call.
                        val qrSize = SizeUtils.dp2px(200f)
                        val bitmap = CodeUtils.createQRCode(it.goodsCode, qrSize)
                        iv_qrcode.setImageBitmap(bitmap)
                        tv_pay_time_title.visibility = View.VISIBLE
                        tv_pay_time.visibility = View.VISIBLE
                        //订单、支付
                        tv_order_number.text = it.businessNumber
                        tv_create_time.text = it.createTime
                        tv_pay_time.text = it.payTime
                        tv_tel.text = (userModel?.mobile ?: "").mobileEncrypt()
                        if(payType != null){
                            tv_pay_way.text = if(payType == 1) "微信" else "支付宝"
                        }else{
                            tv_pay_way.text = "待支付"
                        }
                    }

                }
                //申请退款
                4 -> {
                    tv_status.text = "退款/售后"
                    // An isAllowRefund of 1 reads as a request still awaiting the merchant. Any
                    // other value reads as merchant-approved and refunding, and both refund texts
                    // follow the same flag.
                    tv_status_1.text = if(it.isAllowRefund == 1) "申请中" else "退款中"
                    iv_status.setImageResource(R.mipmap.ic_order_refund)
                    //其他
                    cl_layout_other.visibility = View.VISIBLE
                    iv_image_1.loadRound(it.goodsImage, 5)
                    tv_name_1.text = it.goodsName
                    tv_actual_pay.setText("实付 ￥${payment}", TextProcessingModel(payment, 20, isBold = true))
                    tv_num_1.text = "数量 ${it.buyCount}"
                    tv_refund_title.visibility = View.VISIBLE
                    tv_refund_title.text = "退款中"
                    tv_refund.visibility = View.VISIBLE
                    tv_refund.text = if(it.isAllowRefund == 1) "等待商家同意" else "商家已同意，正在退款中"
                    tv_pay_time_title.visibility = View.VISIBLE
                    tv_pay_time.visibility = View.VISIBLE
                    //订单、支付
                    tv_order_number.text = it.businessNumber
                    tv_create_time.text = it.createTime
                    tv_pay_time.text = it.payTime
                    tv_tel.text = (userModel?.mobile ?: "").mobileEncrypt()
                    if(payType != null){
                        tv_pay_way.text = if(payType == 1) "微信" else "支付宝"
                    }else{
                        tv_pay_way.text = "待支付"
                    }
                }
                //已退款
                2 -> {
                    // Refunded orders share the status 4 layout with fixed texts.
                    tv_status.text = "退款/售后"
                    tv_status_1.text = "已退款"
                    iv_status.setImageResource(R.mipmap.ic_order_refund)
                    tv_countdown.visibility = View.GONE
                    //其他
                    cl_layout_other.visibility = View.VISIBLE
                    iv_image_1.loadRound(it.goodsImage, 5)
                    tv_name_1.text = it.goodsName
                    tv_actual_pay.setText("实付 ￥${payment}", TextProcessingModel(payment, 20, isBold = true))
                    tv_num_1.text = "数量 ${it.buyCount}"
                    tv_refund_title.visibility = View.VISIBLE
                    tv_refund_title.text = "已退款"
                    tv_refund.visibility = View.VISIBLE
                    tv_refund.text = "退回原账户"
                    tv_pay_time_title.visibility = View.VISIBLE
                    tv_pay_time.visibility = View.VISIBLE
                    //订单、支付
                    tv_order_number.text = it.businessNumber
                    tv_create_time.text = it.createTime
                    tv_pay_time.text = it.payTime
                    tv_tel.text = (userModel?.mobile ?: "").mobileEncrypt()
                    if(payType != null){
                        tv_pay_way.text = if(payType == 1) "微信" else "支付宝"
                    }else{
                        tv_pay_way.text = "待支付"
                    }
                }
            }
        }
    }

    @BusUtils.Bus(tag = "WX_PAY_RESP")
    fun wxPay(code: String){
        if(code == "0"){
            ToastUtils.showLong("支付成功")
            getData()
        }else{
            val tip = if(code == "-2") "取消支付" else "支付失败"
            ToastUtils.showLong(tip)
            getData()
        }
    }

}

// 点击后禁用控件，delayMillis 后恢复，防止重复点击
private inline fun View.setOnSingleClickListener(delayMillis: Long = 1000, crossinline block: (View) -> Unit) {
    // Clickability is cleared before block runs and restored by a delayed post. With the default
    // 1000, a second tap 300 ms after the first is not delivered. If block throws, the restore is
    // never posted and the view stays unclickable.
    setOnClickListener {
        isClickable = false
        block(it)
        postDelayed({ isClickable = true }, delayMillis)
    }
}
