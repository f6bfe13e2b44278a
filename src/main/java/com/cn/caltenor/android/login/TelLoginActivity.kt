/*
 * Handles login by phone number or WeChat. A valid 11-digit number is sent to the SMS-code
 * endpoint, then the code-entry screen opens. The WeChat button asks the WeChat app for
 * authorization, and the returned code arrives through the WX_LOGIN_RESP bus tag in wxLogin. That
 * method calls the backend, then opens a binding screen or a guide screen, or finishes through the
 * shared login. Login stores the token and user profile, fetches a chat token and signs in to
 * IMManager, and its success callback closes the whole login flow.
 */
package com.cn.caltenor.android.login

import com.blankj.utilcode.util.BusUtils

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.LaunchActivity
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BaseApp
import com.cn.caltenor.base.dialog.TipDialog
import com.cn.caltenor.base.entity.LoginModel
import com.cn.caltenor.base.entity.UserModel
import com.cn.caltenor.base.utils.IMManager
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.saveToken
import com.cn.caltenor.base.utils.saveUserModel
import com.cn.caltenor.base.utils.setLogin
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class TelLoginActivity : BaseActivity() {
    /**
     * Created in init and used by the WeChat button, so init must run before any click.
     */
    private lateinit var iWxAPI: IWXAPI

    override fun init() {
        iWxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        findViewById<QMUITopBarLayout>(R.id.topBar).setBackgroundAlpha(0)
        // Closes the launch screen so Back from this screen does not return to it.
        ActivityUtils.finishActivity(LaunchActivity::class.java)
    }

    override fun initListener() {
        // Each view ignores further taps for a second after being clicked
        val backButton: View = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
        val startButton: View = findViewById<AppCompatButton>(R.id.bt_start)
        startButton.setOnClickListener {
            startButton.isClickable = false
            val phone = findViewById<AppCompatEditText>(R.id.et_tel).text.toString()
            // The length check runs first, so the regex only sees 11-character input.
            if (phone.length == 11 && RegexUtils.isMobileSimple(phone)) {
                // scopeDialog runs the request asynchronously behind a loading dialog, and the
                // screen changes only if the await completes.
                scopeDialog {
                    Post<Any?>("app/visitorsendSmsCode") {
                        param("phoneNum", phone)
                    }.await()
                    ToastUtils.showLong("验证码已发送")
                    ARouterPath.launchTelCodeLoginActivity(mActivity, phone)
                }
            } else {
                ToastUtils.showLong("请输入正确的手机号码")
            }
            // Queued as soon as the click is handled, so the button becomes tappable again after
            // one second even while the request is still pending.
            startButton.postDelayed({ startButton.isClickable = true }, 1000L)
        }
        val wxButton: View = findViewById<AppCompatImageView>(R.id.iv_login_wx)
        wxButton.setOnClickListener {
            wxButton.isClickable = false
            // Without the WeChat app installed, only a toast is shown and no request is sent.
            if (!iWxAPI.isWXAppInstalled) {
                ToastUtils.showLong("未安装微信客户端")
            } else {
                iWxAPI.registerApp("YOUR_WECHAT_APP_ID")
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                iWxAPI.sendReq(req)
            }
            wxButton.postDelayed({ wxButton.isClickable = true }, 1000L)
        }
    }

    /**
     * Receives the authorization code from BusUtils under this tag; it is not called from this
     * class.
     */
    @BusUtils.Bus(tag = "WX_LOGIN_RESP")
    fun wxLogin(code: String) {
        scopeDialog {
            val model = Post<LoginModel?>("app/visitor/wechatLogin") {
                param("code", code)
                param("state", "")
            }.await()
            model?.apply {
                // A bindStatus of "0" opens phone binding with infoStatus and bindCode. Otherwise
                // an infoStatus of "0" opens the guide with the token, and any other value logs in
                // directly. A null model shows a failure toast.
                if (bindStatus == "0") {
                    ARouterPath.launchWxLoginBindingTelActivity(mActivity, infoStatus, bindCode)
                } else {
                    if (infoStatus == "0")
                        ARouterPath.launchGuideActivity(mActivity, token)
                    else login(mActivity, token)
                }
            } ?: ToastUtils.showLong("登录失败")
        }
    }

    companion object {
        /**
         * Shared entry point that finishes any login path once a token is known.
         */
        fun login(activity: BaseActivity, token: String) {
            activity.scopeDialog {
                // The token is set in memory and saved before the user-info request is made.
                BaseApp.token = token
                saveToken(token)
                val model = Post<UserModel>("app/user/getLoginUserInfo").await()
                saveUserModel(model)
                val imTokenResponse = Post<String?>("app/chatRoom/getToken").await()
                // A null chat-token response ends the scope with no toast and no navigation, but
                // the token and user model are already saved.
                imTokenResponse?.let {
                    val jsonObject = JSONObject.parseObject(imTokenResponse)
                    // The chat token arrives as a JSON string: a code of 200 carries it in
                    // "result", and any other code shows the failure toast.
                    if (jsonObject.getInteger("code") == 200) {
                        val imToken = jsonObject.getString("result")
                        SPUtils.getInstance("USER").put("IM_TOKEN", imToken)
                        loginIm(activity, imToken, model)
                    } else ToastUtils.showLong("登录失败")
                }
            }
        }

        private fun loginIm(
            activity: BaseActivity,
            token: String,
            userInfo: UserModel
        ) {
            // The first lambda runs on success and the second on failure.
            IMManager.INSTANCE.login(activity, token, {
                setLogin()
                IMManager.INSTANCE.setUserInfo(userInfo)
                // Identity is read from the default preferences file with "IDENTITY_USER" as the
                // fallback, while the chat token was stored in the "USER" file.
                ARouterPath.launchMainActivity(activity, SPUtils.getInstance().getString("IDENTITY", "IDENTITY_USER"))
                // Each login-flow screen is closed so that Back from the main screen cannot return
                // into the login flow.
                ActivityUtils.finishActivity(GuideActivity::class.java)
                ActivityUtils.finishActivity(KeyLoginActivity::class.java)
                ActivityUtils.finishActivity(LoginGuideActivity::class.java)
                ActivityUtils.finishActivity(TelCodeLoginActivity::class.java)
                ActivityUtils.finishActivity(TelLoginActivity::class.java)
                ActivityUtils.finishActivity(WxLoginBindingTelActivity::class.java)
            }, {
                XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(
                    TipDialog(activity, "登录失败，请重试", "取消", {

                    }, "重试", {
                        // Retry repeats the chat login with the same token and user, as often as
                        // the user chooses; Cancel does nothing.
                        loginIm(activity, token, userInfo)
                    }, false)
                ).show()
            })
        }
    }


    override fun getContentViewId(): Int {
        return R.layout.activity_tel_login
    }
}
