/*
 * Shows an about screen with a titled top bar, a back button and three rows that each open a
 * titled web view. Two rows load HTML pages bundled in the app's assets and one loads a remote
 * page. Every listener goes through a private helper that blocks repeat taps.
 */
package com.cn.caltenor.android.mine

import android.view.View
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.router.ARouterPath
import kotlinx.android.synthetic.main.activity_about.*

/**
 * 关于我们
 */
class AboutActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_about
    }

    override fun init() {
        topBar.setTitle("关于我们")
    }

    override fun initListener() {
        val backBtn = topBar.addLeftBackImageButton()
        backBtn.setOnSingleClickListener {
            finish()
        }
        tv_user_agreement.setOnSingleClickListener {
            // The file:android_asset scheme loads a page packaged with the app, unlike the remote
            // privacy page below.
            ARouterPath.launchWebViewActivity(mActivity, "file:android_asset/用户协议.html", "用户协议")
        }
        tv_privacy_agreement.setOnSingleClickListener {
            ARouterPath.launchWebViewActivity(mActivity, "http://web.app.example/agreement.html", "隐私协议")
        }
        tv_code_of_conduct.setOnSingleClickListener {
            ARouterPath.launchWebViewActivity(mActivity, "file:android_asset/用户行为规范.html", "行为规范")
        }
    }
}

/**
 * Disables the view while handling a click and re-enables it after [delayMillis].
 */
private inline fun <T : View> T.setOnSingleClickListener(delayMillis: Long = 1000L, crossinline onClick: (View) -> Unit) {
    setOnClickListener {
        isClickable = false
        onClick(it)
        // With the default 1000 ms, a second tap 300 ms after the first comes while isClickable is
        // false, so the same page is not opened twice.
        postDelayed({ isClickable = true }, delayMillis)
    }
}
