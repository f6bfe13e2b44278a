/*
 * Shows the account and security screen, whose rows route to phone rebinding, login history and
 * account cancellation. The tv_zfb row is shown only to store managers, and tapping it is gated on
 * the user model's verification flag. Every listener goes through a private helper that blocks
 * repeat taps.
 */
package com.cn.caltenor.android.mine

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.getUserModel
import com.cn.caltenor.base.utils.router.ARouterPath
import kotlinx.android.synthetic.main.activity_account.*

/**
 * 账号与安全
 */
class AccountActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_account
    }

    override fun init() {
        topBar.setTitle("账号与安全")
    }

    override fun initListener() {
        val backBtn = topBar.addLeftBackImageButton()
        backBtn.setOnSingleClickListener {
            finish()
        }
        tv_edit_tel.setOnSingleClickListener {
            ARouterPath.launchBindingTel1Activity(mActivity)
        }
        tv_login_record.setOnSingleClickListener {
            ARouterPath.launchLoginRecordActivity(mActivity)
        }
        tv_cancel_account.setOnSingleClickListener {
            ARouterPath.launchCancelAccountActivity(mActivity)
        }
        // If getUserModel() returns null, the row keeps whatever visibility the layout gives it.
        getUserModel()?.apply {
            tv_zfb.visibility = if (storeManager) View.VISIBLE else View.GONE
        }
        tv_zfb.setOnSingleClickListener {
            getUserModel()?.apply {
                // autherized is compared as the string "1", so any other value, including null,
                // counts as unverified and gets the toast.
                if(autherized == "1"){//已认证
                    ARouterPath.launchBindingZFBActivity(mActivity)
                }else{
                    ToastUtils.showLong("请先实名认证")
                }
            }?:ToastUtils.showLong("请先实名认证")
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
        postDelayed({ isClickable = true }, delayMillis)
    }
}
