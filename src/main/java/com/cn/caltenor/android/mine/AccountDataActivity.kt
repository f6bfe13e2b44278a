/*
 * Shows a screen whose top bar gets a fixed title and a back button that finishes the activity;
 * the base class is given the layout id.
 */
package com.cn.caltenor.android.mine

import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class AccountDataActivity : BaseActivity() {

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("账号资料")
    }

    override fun initListener() {
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        // Disable the button briefly after a click to ignore repeated taps
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            // After 1000 ms the view's message queue makes the button clickable again, so only the
            // first tap within that second calls finish().
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_account_data
}
