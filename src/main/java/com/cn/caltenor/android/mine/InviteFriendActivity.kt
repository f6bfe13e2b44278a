/*
 * Shows the cached user's invitation code on one screen. From there the user can copy it or open
 * the invite friend list, and each button is wrapped in a single-click guard.
 */
package com.cn.caltenor.android.mine

import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.cn.caltenor.base.utils.userModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * 邀请好友: shows the cached user's invitation code, with a button that copies it.
 */
class InviteFriendActivity : BaseActivity() {

    override fun getContentViewId(): Int = R.layout.activity_invite_friend

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("邀请好友")
        // With no cached user the code stays empty.
        findViewById<AppCompatTextView>(R.id.tv_code).text = userModel?.invitationCode ?: ""
        findViewById<AppCompatTextView>(R.id.tv_copy).text = "复制"
    }

    override fun initListener() {
        // The back button is added in initListener, not init, and it just closes the screen.
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnSingleClickListener {
            finish()
        }
        // Opens the invite friend list screen with no extra arguments.
        findViewById<AppCompatTextView>(R.id.tv2).setOnSingleClickListener {
            ARouterPath.launchInviteFriendListActivity(mActivity)
        }
        findViewById<AppCompatTextView>(R.id.tv_copy).setOnSingleClickListener {
            // The code is read back from the shown text, so a missing user gives an empty string
            // and the toast instead of a copy.
            val code = findViewById<AppCompatTextView>(R.id.tv_code).text.toString()
            if (code.isEmpty()) {
                ToastUtils.showLong("暂无邀请码")
            } else {
                ClipboardUtils.copyText(code)
                ToastUtils.showLong("复制成功")
            }
        }
    }
}
