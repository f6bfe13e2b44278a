// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), not served by any registry: only the members this app calls.
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import org.json.JSONObject
import java.util.UUID

/**
 * Plain stand-in for the carrier one-key login: no carrier is asked and no auth page is shown.
 * Every step reports success on the main thread; a login hands out a fresh one-time token for the
 * device's own number, which the carrier (here the stand-in API server) reads back from it.
 */
class OneKeyLoginManager private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private var appId: String? = null
    private var portraitConfig: ShanYanUIConfig? = null
    private var landscapeConfig: ShanYanUIConfig? = null
    private var openListener: OpenLoginAuthListener? = null
    private var loginListener: OneKeyLoginListener? = null
    private var loadingVisible = false

    fun init(context: Context, appId: String, listener: InitListener?) {
        this.appId = appId
        main.post { listener?.getInitStatus(INIT_SUCCESS, result(INIT_SUCCESS, "初始化成功")) }
    }

    fun getPhoneInfo(listener: GetPhoneInfoListener?) {
        main.post { listener?.getPhoneInfoStatus(INIT_SUCCESS, result(INIT_SUCCESS, "预取号成功")) }
    }

    fun setAuthThemeConfig(portrait: ShanYanUIConfig?, landscape: ShanYanUIConfig?) {
        portraitConfig = portrait
        landscapeConfig = landscape
    }

    /** Reports the page as opened, then the login as done with a new token for [deviceNumber]. */
    fun openLoginAuth(isFinish: Boolean, openListener: OpenLoginAuthListener?, loginListener: OneKeyLoginListener?) {
        this.openListener = openListener
        this.loginListener = loginListener
        main.post {
            this.openListener?.getOpenLoginAuthStatus(SUCCESS, result(SUCCESS, "授权页拉起成功"))
            val token = UUID.randomUUID().toString().replace("-", "") + "." + deviceNumber
            this.loginListener?.getOneKeyLoginStatus(SUCCESS, JSONObject().put("token", token).toString())
        }
    }

    fun finishAuthActivity() {
        loadingVisible = false
    }

    fun removeAllListener() {
        openListener = null
        loginListener = null
    }

    fun setLoadingVisibility(visible: Boolean) {
        loadingVisible = visible
    }

    private fun result(innerCode: Int, innerDesc: String): String =
        JSONObject().put("innerCode", innerCode).put("innerDesc", innerDesc).toString()

    companion object {
        private const val SUCCESS = 1000
        private const val INIT_SUCCESS = 1022
        private val instance = OneKeyLoginManager()

        /** The SIM's number of this device: the setting `caltenor.phone`, else 19900000000. */
        private val deviceNumber: String get() = System.getProperty("caltenor.phone", "19900000000")

        @JvmStatic
        fun getInstance(): OneKeyLoginManager = instance
    }
}
