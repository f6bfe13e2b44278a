/*
 * Guide screen shown before login: on start it closes the launch screen and initialises the
 * one-key-login SDK, then pre-fetches phone info once init reports back. The start button opens
 * key login only when the agreement checkbox image is selected, and otherwise shows a toast. The
 * start button and the checkbox each stay unclickable for one second after a tap. The agreement
 * text's two links open pages by their matched label. Back must be pressed twice within two
 * seconds to exit, timed through mExitTime.
 */
package com.cn.caltenor.android.login

import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.cn.caltenor.android.LaunchActivity
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setAgreement

class LoginGuideActivity : BaseActivity() {

    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 makes the first
     * press always show the hint.
     */
    private var mExitTime: Long = 0

    override fun getContentViewId(): Int {
        return R.layout.activity_login_guide
    }

    /**
     * The phone-info request sits inside the init callback so it only starts after the SDK reports
     * back; both callbacks ignore their results.
     */
    override fun init() {
        //关闭启动页
        ActivityUtils.finishActivity(LaunchActivity::class.java)
        //初始化一键登录sdk，完成后预取号
        OneKeyLoginManager.getInstance()
            .init(applicationContext, "YOUR_SDK_APP_ID") { _, _ ->
                OneKeyLoginManager.getInstance()
                    .getPhoneInfo { _, _ -> }
            }

    }

    override fun initListener() {
        //开始使用点击事件
        findViewById<AppCompatButton>(R.id.bt_start).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The button is re-enabled after 1000 ms on both branches, so a quick double tap
                // cannot launch key login twice.
                findViewById<AppCompatButton>(R.id.bt_start).isClickable = false

                // The image's selected state is the only record of consent; the checkbox listener
                // below toggles it.
                if (findViewById<AppCompatImageView>(R.id.iv_agreement).isSelected) {
                    ARouterPath.launchKeyLoginActivity(mActivity)
                } else {
                    ToastUtils.showLong("请先同意协议")
                }
                findViewById<AppCompatButton>(R.id.bt_start).postDelayed(object : Runnable {
                    override fun run() {
                        findViewById<AppCompatButton>(R.id.bt_start).isClickable = true
                    }
                }, 1000)
            }
        })
        //协议
        findViewById<AppCompatTextView>(R.id.tv_agreement).setAgreement(
            "我已阅读并同意《用户协议》和《隐私协议》",
            arrayOf("《用户协议》", "《隐私协议》")
        ) {
            // The callback gets the tapped link text, so it must match the array entries exactly;
            // any other text does nothing.
            if (it == "《用户协议》") {
                ARouterPath.launchWebViewActivity(
                    mActivity,
                    "file:android_asset/用户协议.html",
                    "用户协议"
                )
            } else if (it == "《隐私协议》") {
                ARouterPath.launchWebViewActivity(
                    mActivity,
                    "http://web.example/agreement.html",
                    "隐私协议"
                )
            }
        }

        //勾选协议
        findViewById<AppCompatImageView>(R.id.iv_agreement).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<AppCompatImageView>(R.id.iv_agreement).isClickable = false

                findViewById<AppCompatImageView>(R.id.iv_agreement).isSelected =
                    !findViewById<AppCompatImageView>(R.id.iv_agreement).isSelected

                findViewById<AppCompatImageView>(R.id.iv_agreement).postDelayed(object : Runnable {
                    override fun run() {
                        findViewById<AppCompatImageView>(R.id.iv_agreement).isClickable = true
                    }
                }, 1000)
            }


        })

    }


    //重写onKeyDown返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with mExitTime 0, a press at 10000 ms shows the hint and stores 10000; a
            // press at 11500 ms gives 1500 ≤ 2000 and exits.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()
            }
            // Returning true consumes the back key, so the default handling in super never runs
            // for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
