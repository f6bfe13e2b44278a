/*
 * Shows a second screen built the same way: a fixed top-bar title, a back button that finishes the
 * activity, and a layout id passed to the base class.
 */
package com.cn.caltenor.android.mine

import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class AppInfoActivity : BaseActivity() {
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("应用相关信息")
    }

    override fun initListener() {
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        // Disable the button briefly after a click to ignore repeated taps
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
    }

    /**
     * The layout must contain the topBar view, because the non-null findViewById calls above throw
     * if the view is missing.
     */
    override fun getContentViewId(): Int = R.layout.activity_app_info
}
