/*
 * Shows an account-deletion screen, with a local agreement page in a WebView and a delete button
 * that stays locked until a countdown ends. init creates the lifecycle-bound Interval and starts
 * countDownTimer. When the interval finishes, countDownTimer marks the button selected, and
 * initListener checks that state before offering deletion. After the user confirms, the delete
 * request runs inside a dialog scope; on success the session is cleared and the app returns to the
 * login guide.
 */
package com.cn.caltenor.android.mine

import android.graphics.Color
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.logOut
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.util.concurrent.TimeUnit

class CancelAccountActivity : BaseActivity() {

    private lateinit var interval: Interval
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("注销账号")
        // The arguments are end 1, period one second and start 15, so the label steps 15, 14 … 1.
        // life(mActivity) stops the ticking when the activity's lifecycle ends.
        interval = Interval(1, 1, TimeUnit.SECONDS, 15).life(mActivity)
        // This must follow the assignment above, because countDownTimer reads the lateinit
        // interval and would throw if it were still unset.
        countDownTimer()
        // 加载html文件即可，文件的路径是放在assets文件夹上
        findViewById<WebView>(R.id.webView).loadUrl("file:android_asset/注销协议.html")
        // 覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页用WebView打开
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }
        }
        findViewById<WebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        findViewById<WebView>(R.id.webView).fitsSystemWindows = true
        findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null)

    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().apply {
            setOnClickListener {
                // Disabling the back button for one second keeps repeated taps from each calling
                // finish.
                isClickable=false
                finish()
                this.postDelayed({
                    isClickable=true
                },1000)
            }
        }
        findViewById<AppCompatButton>(R.id.bt_cancel_account).apply {
            setOnClickListener {
                // Clicks are always disabled for one second, whether or not the countdown has
                // ended.
                isClickable=false
                // isSelected stays false until the interval's finish callback runs, so taps during
                // the countdown show no dialog.
                if (findViewById<AppCompatButton>(R.id.bt_cancel_account).isSelected) {
                    showTipDialog("您确定要注销平台账号吗？", confirmCallback = {
                        scopeDialog {
                            // The delete request is awaited first; if it throws, the coroutine
                            // stops, so the toast, logout and navigation only run after it
                            // succeeds.
                            Post<Any?>("app/user/delete").await()
                            ToastUtils.showLong("注销成功")
                            logOut()
                            ActivityUtils.finishAllActivities()
                            ARouterPath.launchLoginGuideActivity(mActivity)
                            finish()
                        }
                    })
                }
                this.postDelayed({
                    isClickable=true
                },1000)
            }
        }
    }

    private fun countDownTimer() {
        // This resets the button to its locked look, so the deletion flow is blocked from the
        // first frame.
        findViewById<AppCompatButton>(R.id.bt_cancel_account).isSelected = false
        findViewById<AppCompatButton>(R.id.bt_cancel_account).setTextColor(ColorUtils.getColor(R.color.white))
        findViewById<AppCompatButton>(R.id.bt_cancel_account).setBackgroundResource(R.drawable.bg_round_c_5)
        interval.subscribe { count ->
            findViewById<AppCompatButton>(R.id.bt_cancel_account).text = "注销账号(${count})"

        }.finish {
            // Setting this flag is what unlocks the deletion dialog in initListener.
            findViewById<AppCompatButton>(R.id.bt_cancel_account).isSelected = true
            findViewById<AppCompatButton>(R.id.bt_cancel_account).text = "注销账号"
            findViewById<AppCompatButton>(R.id.bt_cancel_account).setTextColor(Color.WHITE)
            findViewById<AppCompatButton>(R.id.bt_cancel_account).setBackgroundResource(R.drawable.bg_round_478bff_5)


        }.start()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_cancel_account
    }
}
