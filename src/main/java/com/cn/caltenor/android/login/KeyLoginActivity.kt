/*
 * Runs a login screen that offers WeChat authorization, a switch to phone login and a one-key
 * carrier login through OneKeyLoginManager. For WeChat, a click sends a SendAuth request, and the
 * returned code reaches wxLogin through the BusUtils tag WX_LOGIN_RESP; wxLogin posts it to the
 * server and picks the next screen. For one-key login, the start button first installs the page
 * theme built by getConfig and then calls openLoginActivity, whose second callback posts the
 * carrier token to the server. Each clickable view disables itself and re-enables after one
 * second.
 */
package com.cn.caltenor.android.login

import com.blankj.utilcode.util.BusUtils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.LoginModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONObject

class KeyLoginActivity : BaseActivity() {

    /**
     * Assigned in init; the click handlers read it, so init must run before any click or lateinit
     * access throws.
     */
    lateinit var iWxAPI: IWXAPI

    override fun init() {
        iWxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    override fun initListener() {
        // 点击后1秒内不可再次点击，防止重复点击
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar)
            .addLeftBackImageButton()
        backButton.setOnClickListener {
            backButton.isClickable = false
            this.finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
        val wxLoginView = findViewById<AppCompatImageView>(R.id.iv_login_wx)
        wxLoginView.setOnClickListener {
            wxLoginView.isClickable = false
            // When WeChat is missing only a toast appears, and the button still re-enables after
            // one second like the success path.
            if (!iWxAPI.isWXAppInstalled()) {
                ToastUtils.showLong("未安装微信客户端")
            } else {
                // Registers and sends the auth request but does not handle the reply; the
                // resulting code is consumed by wxLogin.
                iWxAPI.registerApp("YOUR_WECHAT_APP_ID")
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                iWxAPI.sendReq(req)
            }
            wxLoginView.postDelayed({ wxLoginView.isClickable = true }, 1000L)
        }
        val switchTelView = findViewById<AppCompatTextView>(R.id.tv_switch_tel)
        switchTelView.setOnClickListener {
            switchTelView.isClickable = false
            ARouterPath.launchTelLoginActivity(mActivity)
            switchTelView.postDelayed({ switchTelView.isClickable = true }, 1000L)
        }
        val startButton = findViewById<AppCompatButton>(R.id.bt_start)
        startButton.setOnClickListener {
            startButton.isClickable = false
            // The theme must be set before openLoginActivity opens the page, so these two steps
            // keep this order; the application context is used to build the custom title TextView.
            val oneKeyLoginManager = OneKeyLoginManager.getInstance()
            val shanYanUIConfig = getConfig(applicationContext)
            oneKeyLoginManager.setAuthThemeConfig(shanYanUIConfig, null)
            openLoginActivity()
            startButton.postDelayed({ startButton.isClickable = true }, 1000L)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading dialog that the pre-login callback in openLoginActivity shows for code
        // 1000, so it does not stay up once this screen is covered.
        hideLoadingDialog()
    }

    @BusUtils.Bus(tag = "WX_LOGIN_RESP")
    fun wxLogin(code: String) {
        // Only the foreground instance reacts, so a bus event arriving while another activity is
        // on top is ignored.
        if (ActivityUtils.getTopActivity() != this) {
            return
        }
        scopeDialog {
            val loginModel = Post<LoginModel?>("app/visitor/wechatLogin") {
                param("code", code)
                param("state", "")
            }.await()
            if (loginModel != null) {
                // The server flags are checked in order: bindStatus "0" goes to phone binding with
                // infoStatus and bindCode, otherwise infoStatus "0" goes to the guide, otherwise a
                // normal login. Example: bindStatus "1" and infoStatus "0" opens the guide with
                // the token.
                if (loginModel.bindStatus == "0") {
                    ARouterPath.launchWxLoginBindingTelActivity(mActivity, loginModel.infoStatus, loginModel.bindCode)
                } else if (loginModel.infoStatus == "0") {
                    ARouterPath.launchGuideActivity(mActivity, loginModel.token)
                } else {
                    TelLoginActivity.login(mActivity, loginModel.token)
                }
            } else {
                // A null model, as from an empty response body, only shows the failure toast.
                ToastUtils.showLong("登录失败")
            }
        }
    }

    fun openLoginActivity() {
        // The first listener handles opening the auth page, and the trailing lambda handles the
        // user's login attempt on it.
        OneKeyLoginManager.getInstance()
            .openLoginAuth(true, { code, result ->
                try {
                    if (code == 1000) {
                        showLoadingDialog()
                    } else {
                        // optString yields an empty string when innerDesc is absent, so the toast
                        // may be blank.
                        ToastUtils.showLong(JSONObject(result).optString("innerDesc"))
                    }
                } catch (e: Exception) {
                }
            }) { code, result ->
                try {
                    if (code == 1000) {
                        // scopeDialog launches the request and returns at once, so the auth page
                        // is finished and listeners are removed before the server replies.
                        scopeDialog {
                            val loginModel = Post<LoginModel?>("app/visitor/phoneFastLogin") {
                                param("token", JSONObject(result).optString("token"))
                                param("type", "1")
                            }.await()
                            if (loginModel != null) {
                                // Unlike wxLogin there is no bindStatus check here, and a null
                                // model ends silently without a toast.
                                if (loginModel.infoStatus == "0") {
                                    ARouterPath.launchGuideActivity(mActivity, loginModel.token)
                                } else {
                                    TelLoginActivity.login(mActivity, loginModel.token)
                                }
                            }
                        }
                        // 关闭授权页
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        // 移除全部监听
                        OneKeyLoginManager.getInstance().removeAllListener()
                    } else if (code == 1011) {
                        // For 1011 only a toast is shown; the auth page and listeners are left as
                        // they are.
                        ToastUtils.showLong("取消一键登录")

                    } else {
                        // Any other code hides the SDK's loading indicator and shows innerDesc
                        // from the result JSON.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        ToastUtils.showLong(JSONObject(result).optString("innerDesc"))
                    }
                } catch (e: Exception) {
                }
            }
    }

    fun getConfig(context: Context): ShanYanUIConfig {

        // Builds a bold 16sp title centered horizontally, which is passed to addCustomView below
        // and drawn on the auth page.
        val textView = TextView(context)
        textView.text = "欢迎来到星橙"
        textView.setTextColor(-12959668)
        textView.textSize = 16f
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val textParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        textParams.setMargins(0, 0, 0, 0)
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        textView.layoutParams = textParams

        // All sizes and offsets below are plain numbers handed to the builder, and the drawables
        // are resolved at call time through ResourceUtils.
        return ShanYanUIConfig.Builder() // 授权页弹窗样式和背景图配置
            .setDialogTheme(true, 295, 350, 0, 0, false)
            .setAuthBGImgPath(ResourceUtils.getDrawable(R.drawable.bg_round_white_10))
            // 导航栏设置
            .setNavText("") // 导航栏标题
            .setNavReturnImgPath(ResourceUtils.getDrawable(R.mipmap.login_demo_return_bg))
            .setNavReturnBtnOffsetRightX(15) // 导航栏返回按钮相对于屏幕右边的偏移
            .setNavReturnBtnWidth(15) // 导航栏获返回按钮的宽
            .setNavReturnBtnHeight(15) // 导航栏获返回按钮的高
            .addCustomView(textView, false, false, null)
            // logo设置
            .setLogoHidden(true) //隐藏logo图标
            .setNumFieldOffsetY(50) // 手机掩码y坐标
            .setNumberBold(true) // 手机掩码是否加粗
            .setNumberSize(25) // 手机掩码字体大小
            .setSloganOffsetY(90) // 标语y坐标
            .setSloganTextSize(13) // 标语字体大小
            // 设置登录按钮
            .setLogBtnOffsetY(130) //  登录按钮y坐标
            .setLogBtnWidth(235) // 登录按钮宽度
            .setLogBtnHeight(45) // 登录按钮高度
            .setLogBtnText("本机号码一键注册/登录") //登录按钮文字
            .setLogBtnTextSize(18) // 按钮上字体大小
            .setLogBtnImgPath(ResourceUtils.getDrawable(R.drawable.bg_round_222222_5))

            // 隐私相关设置
            .setPrivacyState(false) // 复选框默认状态
            .setCheckedImgPath(ResourceUtils.getDrawable(R.mipmap.ic_s_1))
            .setUncheckedImgPath(ResourceUtils.getDrawable(R.mipmap.ic_s_0))
            .setCheckBoxWH(20, 20) // 复选框宽高
            .setPrivacyOffsetX(30) // 隐私条款相对于屏幕左边的偏移
            .setPrivacyWidth(235) //隐私区域宽度
            .setcheckBoxOffsetXY(0, 10)// 勾选框 X / Y轴偏移
            .setPrivacyOffsetBottomY(20) //隐私栏相对于底部的偏移
            .setPrivacyOffsetGravityLeft(true) // 隐私条款相对于屏幕左边对齐
            .setPrivacyTextSize(14) // 协议文字大小
            .setOperatorPrivacyAtLast(true) // 运营商隐私条款顺序放到最后
            .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#478bff")) // 设置开发者隐私条款字体颜色
            .setPrivacyText("同意", "", "", "", "") // 设置隐私条款文字
            .build()
    }

    /**
     * Supplies the layout that holds topBar, iv_login_wx, tv_switch_tel and bt_start, which
     * initListener looks up by id.
     */
    override fun getContentViewId(): Int = R.layout.activity_key_login
}
