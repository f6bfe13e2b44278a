/*
 * Builds a settings screen whose rows each open another screen through ARouterPath, and two of
 * those rows ask for confirmation first. init sets the title and shows the identity-switch row
 * only when userModel is present and its storeManager flag is true. initListener wires the back
 * button and every row. Each click handler disables its view, acts, and re-enables the view 1000
 * ms later, so extra taps in that second are ignored. The identity switch flips the "IDENTITY"
 * preference between "IDENTITY_USER" and "IDENTITY_MERCHANT" and restarts the main screen, while
 * logout calls the server, clears the local session and returns to the login guide.
 */
package com.cn.caltenor.android.mine

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.android.MainActivity
import com.cn.caltenor.android.R
import com.cn.caltenor.android.merchant.MerchantMainActivity
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.logOut
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class SettingActivity : BaseActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_setting
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("设置")

        // When userModel is null, both switch-identity views keep whatever visibility the layout
        // gives them.
        val user = userModel
        if (user != null) {
            findViewById<AppCompatTextView>(R.id.tv_switch_identities).visibility =
                if (user.storeManager) View.VISIBLE else View.GONE
            findViewById<View>(R.id.view_switch_identities).visibility =
                if (user.storeManager) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        // Even here the re-enable is posted after finish(), so the view's timer still runs while
        // the activity closes.
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener { view ->
            view.isClickable = false
            finish()
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<View>(R.id.view_account).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchAccountActivity(mActivity)
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_privacy).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchPrivacyManageActivity(mActivity)
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_message_notice).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchMessageNoticeActivity(mActivity)
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_general).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchGeneralActivity(mActivity)
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_feedback).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchFeedbackActivity(mActivity)
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_switch_identities).setOnClickListener { view ->
            view.isClickable = false
            // A missing preference counts as "IDENTITY_USER", so the first switch always offers
            // the merchant identity. identity is a var captured by the confirm callback, which
            // reassigns it to the opposite value before saving it.
            var identity = SPUtils.getInstance().getString("IDENTITY", "IDENTITY_USER")
            showTipDialog(
                if (identity == "IDENTITY_USER") "您确定要切换到商家身份吗？" else "您确定要切换到用户身份吗？",
                confirmCallback = {
                    identity =
                        if (identity == "IDENTITY_USER") "IDENTITY_MERCHANT" else "IDENTITY_USER"
                    SPUtils.getInstance().put("IDENTITY", identity)
                    ActivityUtils.finishActivity(MainActivity::class.java)
                    ActivityUtils.finishActivity(MerchantMainActivity::class.java)

                    ARouterPath.launchMainActivity(mActivity, identity)
                    finish()
                })
            // The re-enable is scheduled when the dialog opens, so it fires after one second
            // whether the dialog is confirmed, cancelled or still showing.
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_collect_list).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchWebViewActivity(
                mActivity,
                "file:android_asset/个人信息收集清单.html",
                "个人信息收集清单"
            )
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_black_list).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchBlackListActivity(mActivity)
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_about).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchAboutActivity(mActivity)
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        findViewById<AppCompatTextView>(R.id.tv_log_out).setOnClickListener { view ->
            view.isClickable = false
            showTipDialog("确定要退出登录？", confirmCallback = {
                scopeDialog {
                    Post<Any?>("app/logout").await()
                    logOut()
                    // The whole stack is cleared first, so the login guide opens as the only
                    // screen, and nothing from the logged-out session can be reached with Back.
                    ActivityUtils.finishAllActivities()
                    ARouterPath.launchLoginGuideActivity(mActivity)
                    finish()
                }
            })
            view.postDelayed({ view.isClickable = true }, 1000)
        }
    }
}
