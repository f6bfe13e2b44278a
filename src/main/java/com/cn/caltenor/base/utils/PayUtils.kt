/*
 * Runs an in-app payment flow. A chooser dialog collects the pay type, a POST to "app/order/pay"
 * fetches the payment data for the business number, and the code then starts either WeChat's SDK
 * or Alipay's PayTask. Outcomes go back through a single callback that takes the pay way, a result
 * code, a message and the order id. The Alipay call is blocking, so it runs on the IO dispatcher
 * and switches back to main before reporting.
 */
package com.cn.caltenor.base.utils

import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.dialog.ChoosePayWayDialog
import com.cn.caltenor.base.entity.PayInfoModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.Dispatchers

class PayUtils {

    companion object {
        /**
         * Built lazily on first access; SYNCHRONIZED mode makes concurrent first reads share one
         * instance.
         */
        val INSTANCE: PayUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayUtils() }
    }

    /**
     * Shows the payment method dialog, requests the order's payment info and starts
     * WeChat ("1") or Alipay ("2") payment; results are reported through [callback].
     */
    fun payOrder(
        activity: BaseActivity,
        wxApi: IWXAPI,
        businessNumber: String,
        callback: (payWay: String, resultCode: Int, message: String, orderId: String) -> Unit = { _, _, _, _ -> },
    ) {
        // Outside touches and the back key cannot close the popup, so the user must leave through
        // the dialog itself.
        val popupBuilder = XPopup.Builder(activity)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
        val choosePayWayDialog = ChoosePayWayDialog(activity)
        // The chosen pay type arrives as `it`. It is sent as payType and also picks the branch
        // below.
        choosePayWayDialog.callback = {
            activity.scopeDialog {
                // If this request fails, the catch at the end shows a toast and no callback fires.
                val payInfo = Post<PayInfoModel?>("app/order/pay") {
                    param("businessNumber", businessNumber)
                    param("payType", it)
                }.await()
                // A null response skips the whole block, so the callback is never invoked.
                payInfo?.let { model ->
                    val payOrderId = model.goodsCode
                    if (it == "1") {
                        // 微信支付
                        callback("1", 0, "", payOrderId)
                        val req = PayReq()
                        req.appId = model.wxPayInfo.appId
                        req.partnerId = model.wxPayInfo.partnerId
                        req.prepayId = model.wxPayInfo.prepayId
                        req.packageValue = model.wxPayInfo.packageValue
                        req.nonceStr = model.wxPayInfo.nonceStr
                        req.timeStamp = model.wxPayInfo.timeStamp
                        req.sign = model.wxPayInfo.sign
                        wxApi.sendReq(req)
                    } else if (it == "2") {
                        // 支付宝支付
                        activity.scopeNetLife(dispatcher = Dispatchers.IO) {
                            val payTask = PayTask(activity)
                            // payV2 blocks until the Alipay flow returns, which is why this runs
                            // on Dispatchers.IO.
                            val result = payTask.payV2(model.payBody, true)
                            withMain {
                                // resultStatus is parsed from a string. A missing value falls to
                                // else, and a non-numeric one throws into the catch below; for
                                // example "6001" maps to the cancel case.
                                when (result["resultStatus"]?.toInt()) {
                                    9000 -> {
                                        activity.showLoadingDialog()
                                        // Success is the only case that passes the order id. It
                                        // shows a loading dialog for 1000 ms before reporting code
                                        // 9000.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            activity.hideLoadingDialog()
                                            callback("2", 9000, "", payOrderId)
                                        }, 1000)
                                    }
                                    // 支付结果确认中
                                    8000, 6004 ->
                                        callback("2",
                                            6000,
                                            "支付订单正在处理中，请稍后查看",
                                            "")
                                    // 用户中途取消
                                    6001 -> callback("2", 6001, "支付取消!", "")
                                    // 网络连接出错
                                    6002 -> callback("2", 6002, "网络连接错误!", "")
                                    else -> callback("2",
                                        6000,
                                        result["memo"] ?: "支付订单正在处理中，请稍后查看",
                                        "")
                                }
                            }
                        }.catch {
                            // 支付失败
                            activity.runOnUiThread {
                                // runOnUiThread keeps the callback on the main thread, since the
                                // failure may be raised on the IO dispatcher.
                                callback("2", 6000, "支付订单正在处理中，请稍后查看", "")
                            }
                        }
                    } else {
                        // Any payType other than "1" or "2" reports payWay "3".
                        callback("3", 6000, "取消支付", "")
                    }
                }
            }.catch {
                ToastUtils.showLong("支付失败!")
            }
        }
        popupBuilder
            .asCustom(choosePayWayDialog)
            .show()
    }

}
