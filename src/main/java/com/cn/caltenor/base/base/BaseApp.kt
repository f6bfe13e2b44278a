/*
 * Application base that sets up app-wide services in two stages. onCreate sets up screen
 * adaptation, swipe-back, routing, the event bus registry and the crash handler, and loads the
 * saved token. initSDK is called separately and configures networking, refresh layouts, crash
 * reporting, RongIM and then the subclass's initAppSDK. The companion object exposes the
 * application instance and the current token. The request interceptor reads that token at request
 * time, so later changes to it reach outgoing headers.
 */
package com.cn.caltenor.base.base

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.`BusUtils$$Registry`
import com.cn.caltenor.android.BuildConfig
import com.cn.caltenor.base.dialog.LoadingDialog
import com.cn.caltenor.base.network.converter.GsonConverter
import com.cn.caltenor.base.utils.CrashHandler
import com.cn.caltenor.base.utils.getToken
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.tencent.bugly.crashreport.CrashReport
import io.rong.imkit.RongIM
import me.jessyan.autosize.AutoSize
import java.util.concurrent.TimeUnit

abstract class BaseApp : Application() {

    /**
     * Hook for subclasses; it runs last inside initSDK, after the shared services are configured.
     */
    abstract fun initAppSDK()

    /**
     * Set only after every step in initSDK returns. If a step throws, it stays false and a later
     * call starts over from initNetwork.
     */
    private var isSdkInitialized = false
    /**
     * Overwritten in onCreate with the UMENG_CHANNEL meta-data value before initCrashReport reads
     * it.
     */
    private var channel = "c_official"

    companion object {
        private const val isDebug = BuildConfig.DEBUG
        /**
         * Assigned first thing in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: BaseApp
        /**
         * Loaded from getToken() in onCreate; the request interceptor reads whatever value it
         * holds when each request is sent.
         */
        lateinit var token: String
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
        QMUISwipeBackActivityManager.init(this)
        AutoSize.checkAndInit(this)
        ARouter.init(this)
        `BusUtils$$Registry`.register()
        CrashHandler.INSTANCE.init(this)
        token = getToken()
    }

    fun initSDK() {
        if (isSdkInitialized) {
            return
        }
        initNetwork()
        initSmartRefreshLayout()
        initCrashReport()
        initRYIM()
        initAppSDK()
        isSdkInitialized = true
    }

    /**
     * 初始化融云sdk
     */
    private fun initRYIM() {
        RongIM.init(this, "YOUR_RONGCLOUD_APP_KEY", true);
    }

    private fun initSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
            DefaultRefreshHeaderCreator { context, _ ->
                return@DefaultRefreshHeaderCreator ClassicsHeader(context)
            }
        )
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
            DefaultRefreshFooterCreator { context, _ ->
                return@DefaultRefreshFooterCreator ClassicsFooter(context)
            }
        )
        // Applied to every SmartRefreshLayout that is created, so loading more never starts
        // automatically when a list reaches its end.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            //全局设置（优先级最低）
            layout.setEnableAutoLoadMore(false) //关闭自动加载功能
        }
    }

    private fun initNetwork() {
        // Built once here and captured by the interceptor, so every request carries the same
        // device and OS strings.
        val deviceInfo = Build.BRAND + " " + Build.MODEL
        val systemVersion = "Android " + Build.VERSION.RELEASE
        // The base URL comes from the caltenor.api system property when it is set, otherwise from
        // the fallback given here.
        NetConfig.initialize(System.getProperty("caltenor.api", "http://203.0.113.22:18802/caltenor-app/")) {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // Debug mode and log recording both follow the build type through isDebug.
            setDebug(isDebug)
            addInterceptor(LogRecordInterceptor(isDebug))
            setRequestInterceptor(object : RequestInterceptor {
                override fun interceptor(request: BaseRequest) {
                    request.setHeader("version-code", AppUtils.getAppVersionCode().toString())
                    // An empty token sends no X-Access-Token header at all.
                    if (token != "") {
                        request.setHeader("X-Access-Token", token)
                    }
                    request.setHeader("accept", "application/json")
                    request.setHeader("Device-Info", deviceInfo)
                    request.setHeader("System-Version", systemVersion)
                    request.setHeader("Content-Type", "application/x-www-form-urlencoded")
                }
            })
            // Responses parse through GsonConverter; requests that ask for a dialog get a
            // LoadingDialog built from the supplied activity.
            setConverter(GsonConverter())
            setDialogFactory { LoadingDialog(it) }
        }
    }

    private fun initCrashReport() {
        val strategy = CrashReport.UserStrategy(this)
        // Uses the manifest channel read in onCreate, so this must run after onCreate.
        strategy.appChannel = channel
        strategy.appVersion = AppUtils.getAppVersionName()
        strategy.appPackageName = AppUtils.getAppPackageName()
        strategy.deviceID = DeviceUtils.getUniqueDeviceId()
        strategy.deviceModel = DeviceUtils.getManufacturer() + "/" + DeviceUtils.getModel()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // on older Android versions.
        MultiDex.install(this)
    }
}
