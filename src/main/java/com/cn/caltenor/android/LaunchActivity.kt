/*
 * Launch screen that waits for agreement consent, then initialises SDKs and AMap privacy flags
 * before routing. A stored guide code that differs from the version code opens the launch guide.
 * Logged-out users go to the login guide. Logged-in users renew their token, then log in to IM,
 * which leads to the main screen or back to the login guide.
 */
package com.cn.caltenor.android

import android.view.KeyEvent
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BaseApp
import com.cn.caltenor.base.dialog.AgreementDialog
import com.cn.caltenor.base.utils.IMManager
import com.cn.caltenor.base.utils.isAgreement
import com.cn.caltenor.base.utils.isLogin
import com.cn.caltenor.base.utils.saveToken
import com.cn.caltenor.base.utils.setAgreement
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup

class LaunchActivity : BaseActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_launch
    }

    override fun init() {
        // Once consent is stored, the dialog is skipped. Otherwise start runs only from onAgree.
        if (isAgreement()) {
            start()
        } else {
            val builder = XPopup.Builder(this).isDestroyOnDismiss(true)
            val dialog = AgreementDialog(this)
            dialog.onAgree = {
                start()
            }
            builder.asCustom(dialog).show()
        }
    }

    /**
     * setAgreement runs first so later launches skip the dialog. SDK initialisation and the AMap
     * privacy calls happen only after consent.
     */
    private fun start() {
        setAgreement()
        BaseApp.context.initSDK()
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        launch()
    }

    private fun launch() {
        // The stored code defaults to 0, so a fresh install shows the guide. Once the stored code
        // equals the current version code, routing continues.
        if (SPUtils.getInstance().getInt("LAUNCH_GUIDE_CODE", 0) != AppUtils.getAppVersionCode()) {
            ARouterPath.launchLaunchGuideActivity(mActivity)
        } else {
            if (isLogin()) {
                // Refresh the login token, then log in to IM whatever the outcome
                scopeNetLife {
                    val result = Post<String>("app/renewalToken").await()
                    // Only a JSON body with code 200 replaces the token in BaseApp and in storage.
                    // Every other outcome still calls loginIm with the previously stored IM token,
                    // and so does a thrown error through catch.
                    if (result != null) {
                        val obj = JSONObject.parseObject(result)
                        val code = obj.getInteger("code")
                        if (code != null && code == 200) {
                            val token = obj.getString("result")
                            BaseApp.token = token
                            saveToken(token)
                            loginIm()
                        } else {
                            loginIm()
                        }
                    } else {
                        loginIm()
                    }
                }.catch {
                    loginIm()
                }
            } else {
                ARouterPath.launchLoginGuideActivity(mActivity)
            }
        }
    }

    private fun loginIm() {
        // The IM token comes from the "USER" preferences file, not the default one. On success,
        // the main screen opens with the stored identity, which defaults to "IDENTITY_USER".
        val imToken = SPUtils.getInstance("USER").getString("IM_TOKEN")
        IMManager.INSTANCE.login(this, imToken, {
            ARouterPath.launchMainActivity(
                mActivity, SPUtils.getInstance().getString("IDENTITY", "IDENTITY_USER")
            )
        }, {
            ARouterPath.launchLoginGuideActivity(mActivity)
        })
    }

    override fun initListener() {

    }

    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the user cannot leave the launch screen with
        // it.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

}
