/*
 * Sets up a screen whose back button closes it and whose two text rows open the account-data and
 * app-info screens through ARouterPath. Every handler is attached through a local helper that
 * makes the view unclickable while the handler runs. The helper makes the view clickable again
 * after a delay.
 */
package com.cn.caltenor.android.mine

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.router.ARouterPath
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Disables the view while [block] runs and re-enables it after [delayMillis] to swallow repeated taps. */
private inline fun View.setOnSingleClickListener(delayMillis: Long = 1000L, crossinline block: (View) -> Unit) {
    val target = this
    setOnClickListener {
        target.isClickable = false
        block(it)
        // With the default 1000L, the view stays unclickable for about one second after block
        // returns, so taps in that time are ignored.
        target.postDelayed({ target.isClickable = true }, delayMillis)
    }
}

class UserInfoLookActivity : BaseActivity() {

    override fun getContentViewId(): Int = R.layout.activity_user_info_look

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("个人信息查阅与管理")
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnSingleClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.tv_1).setOnSingleClickListener {
            ARouterPath.launchAccountDataActivity(mActivity)
        }
        findViewById<AppCompatTextView>(R.id.tv_2).setOnSingleClickListener {
            ARouterPath.launchAppInfoActivity(mActivity)
        }
    }
}
