/*
 * Shows the merchant's "mine" screen. init() fills the header from the cached userModel and wires
 * the buttons. onResume() then fetches counts from "app/merchant/count" each time the fragment
 * becomes visible. Every click handler disables its own view and re-enables it 1000 ms later, so
 * repeated taps within that window are ignored. Check codes come in through the "SCAN_RESULT" bus
 * tag and are sent to "app/order/goods/verify".
 */
package com.cn.caltenor.android.merchant

import com.blankj.utilcode.util.BusUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.MerchantCountModel
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class MerchantMineFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, so it carries no Bundle state; callers get a plain instance.
         */
        fun newInstance(): MerchantMineFragment {
            return MerchantMineFragment()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_merchant_mine
    }

    override fun init() {

        // An alpha of 0 makes the top bar background fully transparent over the page content.
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setBackgroundAlpha(0)
        val user = userModel
        // With no cached user, the avatar and name views are left as the layout defines them.
        if (user != null) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_head).loadRound(
                user.merchantImage,
                10
            )
            requireView().findViewById<AppCompatTextView>(R.id.tv_name).text = user.merchantName
        }
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The coroutine is bound to the fragment's lifecycle, so a request still in flight when
        // the fragment is destroyed does not update views afterwards.
        scopeNetLife {
            val data = Post<MerchantCountModel>("app/merchant/count").await()
            // A null response leaves the previous numbers on screen. The three num/data pairs are
            // slots 1, 3 and 4, each holding a count and its growth rate printed with toString().
            data?.let {
                requireView().findViewById<AppCompatTextView>(R.id.tv_num_1).text = it.viewCount.toString()
                requireView().findViewById<AppCompatTextView>(R.id.tv_data_1).text = it.viewGrowthRate.toString()
                requireView().findViewById<AppCompatTextView>(R.id.tv_num_3).text = it.buyCount.toString()
                requireView().findViewById<AppCompatTextView>(R.id.tv_data_3).text = it.buyGrowthRate.toString()
                requireView().findViewById<AppCompatTextView>(R.id.tv_num_4).text = it.consumeAmount.toString()
                requireView().findViewById<AppCompatTextView>(R.id.tv_data_4).text = it.consumeGrowthRate.toString()
            }
        }
    }

    private fun initListener() {
        // addRightImageButton returns the new button, so apply configures the button rather than
        // the top bar.
        requireView()
            .findViewById<QMUITopBarLayout>(R.id.topBar)
            .addRightImageButton(
                R.mipmap.ic_setting_1,
                R.id.top_bar_right_image
            )
            .apply {
                setOnClickListener {
                    isClickable = false
                    ARouterPath.launchSettingActivity(mActivity)
                    // Re-enabling is scheduled on the same view, so it runs even if the launched
                    // screen is still open.
                    postDelayed({
                        isClickable = true
                    }, 1000)
                }
            }
        requireView()
            .findViewById<QMUITopBarLayout>(R.id.topBar)
            .addRightImageButton(
                R.mipmap.ic_service_1,
                R.id.top_bar_right_image_1
            )
            .apply {
                setOnClickListener {
                    isClickable = false
                    // Opens the dialer with this fixed number filled in.
                    PhoneUtils.dial("12345678900")
                    postDelayed({ isClickable = true }, 1000)
                }
            }

        requireView().findViewById<AppCompatTextView>(R.id.tv_input).apply {
            setOnClickListener {
                isClickable = false
                ARouterPath.launchCheckCodeInputActivity(mActivity)
                postDelayed({ isClickable = true }, 1000)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_scan_code).apply {
            setOnClickListener {
                isClickable = false
                // Navigation depends only on CAMERA being among the granted permissions. A grant
                // that covers just the storage permissions does not open the scanner.
                XXPermissions.with(mActivity)
                    .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (permissions.contains(Permission.CAMERA)) {
                                ARouterPath.launchCheckCodeScanActivity(mActivity)
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            ToastUtils.showLong("您拒绝了权限")
                        }
                    })
                // Scheduled right after the request call, not after the permission callback. The
                // 1000 ms starts before the user answers the permission dialog.
                postDelayed({ isClickable = true }, 1000)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_record).apply {
            setOnClickListener {
                isClickable = false
                // Without a user, an empty merchant id is passed instead of null.
                ARouterPath.launchCheckCodeRecordActivity(mActivity, userModel?.merchantId ?: "")
                postDelayed({ isClickable = true }, 1000)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_wallet).apply {
            setOnClickListener {
                isClickable = false
                ARouterPath.launchMineWalletActivity(mActivity)
                postDelayed({ isClickable = true }, 1000)
            }
        }
    }

    /**
     * Runs when a value is posted to the "SCAN_RESULT" tag, provided this fragment is registered
     * with BusUtils.
     */
    @BusUtils.Bus(tag = "SCAN_RESULT")
    fun scanResult(result: String?){
        // Null or empty results send no request.
        if (!result.isNullOrEmpty()){
            // A loading dialog is shown while the request runs. If await() throws, the success
            // toast on 144 is skipped.
            scopeDialog {
                Post<Any>("app/order/goods/verify"){
                    param("code", result)
                }.await()
                ToastUtils.showLong("验券成功")
            }
        }
    }

}
