/*
 * Shows the merchant's wallet balance and routes to the detail, withdraw or account-binding
 * screens. Each time the screen resumes, getData posts the stored merchantId and, when a model
 * comes back, writes its balance into both the text view and the balance field. The confirm button
 * passes that field to the withdraw screen, so until the first response it still holds "0.00".
 * Every click handler disables its button and re-enables it one second later to block repeated
 * taps.
 */
package com.cn.caltenor.android.merchant

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class MineWalletActivity : BaseActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_mine_wallet
    }

    /**
     * Kept as text so it can be shown and forwarded unchanged.
     */
    var balance = "0.00"

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("我的钱包")
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in init also refreshes the balance after returning from the
        // withdraw or binding screens.
        getData()
    }

    override fun initListener() {
        with(findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()) {
            setOnClickListener {
                isClickable = false
                finish()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        with(findViewById<QMUITopBarLayout>(R.id.topBar).addRightTextButton("明细", R.id.top_bar_right_text)) {
            setTextColor(ColorUtils.getColor(R.color.c_478bff))
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textSize = 12F
            setOnClickListener {
                isClickable = false
                ARouterPath.launchWalletDetailsActivity(mActivity)
                postDelayed({ isClickable = true }, 1000)
            }
        }
        with(findViewById<AppCompatButton>(R.id.bt_confirm)) {
            setOnClickListener {
                isClickable = false
                val userModel = userModel
                // The account counts as bound only when the user model, realName and alipayAccount
                // are all present and non-empty; any failed check shows the same toast and opens
                // the binding screen.
                if (userModel == null) {
                    ToastUtils.showLong("您还未绑定账户")
                    ARouterPath.launchBindingZFBActivity(mActivity)
                } else {
                    val realName = userModel.realName
                    if (realName.isNullOrEmpty()) {
                        ToastUtils.showLong("您还未绑定账户")
                        ARouterPath.launchBindingZFBActivity(mActivity)
                    } else {
                        val alipayAccount = userModel.alipayAccount
                        if (alipayAccount.isNullOrEmpty()) {
                            ToastUtils.showLong("您还未绑定账户")
                            ARouterPath.launchBindingZFBActivity(mActivity)
                        } else {
                            ARouterPath.launchWalletWithdrawCashActivity(mActivity, balance)
                        }
                    }
                }
                postDelayed({ isClickable = true }, 1000)
            }
        }
    }

    private fun getData() {
        // The request runs in a scope tied to this activity's lifecycle.
        scopeNetLife {
            val clubListModel = Post<ClubListModel?>("app/visitor/merchant/getMerchantDetail") {
                param("id", userModel?.merchantId)
            }.await()
            // A null response leaves both the field and the view as they were.
            clubListModel?.let {
                balance = it.balance
                findViewById<AppCompatTextView>(R.id.tv_balance).text = it.balance
            }
        }
    }

}
