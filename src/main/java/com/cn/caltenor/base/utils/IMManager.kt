/*
 * Wraps the RongIM chat connection for the app. login shows a loading dialog on the given activity
 * and connects with the token. Failures are turned into error callbacks or a retry dialog. After a
 * successful connect, a status listener is registered that reacts to the account being kicked
 * offline by another client: it shows a dialog and, on confirm, clears all activities and opens
 * the login guide. setUserInfo copies a UserModel into RongIM as the current user.
 */
package com.cn.caltenor.base.utils

import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BaseApp
import com.cn.caltenor.base.dialog.SingleTipDialog
import com.cn.caltenor.base.dialog.TipDialog
import com.cn.caltenor.base.entity.UserModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.lxj.xpopup.XPopup
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import kotlin.LazyThreadSafetyMode

class IMManager {

    companion object {
        /**
         * Kotlin's synchronized lazy builds this instance once, on first access, even if several
         * threads read it at the same time.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IMManager()
        }
    }

    /**
     * 登录
     */
    fun login(
        activity: BaseActivity,
        token: String,
        callbackSuccess: () -> Unit = {},
        callbackError: (error: String) -> Unit = {}
    ) {
        activity.showLoadingDialog()
        // Results arrive only through this callback object. The connect call itself returns
        // nothing to the caller.
        RongIM.connect(token, 10, object : RongIMClient.ConnectCallback() {
            override fun onError(e: RongIMClient.ConnectionErrorCode) {
                activity.hideLoadingDialog()
                // Only token expiry and timeout get their own handling. Every other error code is
                // reported as a token error.
                when (e) {
                    RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE -> {
                        callbackError("token过期，请重新登录")
                    }
                    RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT -> {
                        // On timeout neither callback runs. The user either cancels, which does
                        // nothing, or retries.
                        XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(
                            TipDialog(
                                activity,
                                "连接超时，是否重试",
                                "取消", {
                                },
                                "重试", {
                                    // A retry runs the whole login again with the same arguments,
                                    // so the loading dialog is shown again.
                                    login(activity, token, callbackSuccess, callbackError)
                                },
                                false
                            )
                        ).show()
                    }
                    else -> {
                        callbackError("token错误，请重新登录")
                    }
                }
            }

            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {

            }

            // The caller's success callback runs before the kick-offline listener is installed.
            override fun onSuccess(userId: String) {
                callbackSuccess()
                connectSuccess()
            }

        })
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(userInfo: UserModel) {
        val info = UserInfo(
            userInfo.id,
            userInfo.userName,
            Uri.parse(userInfo.avatar ?: "")
        )
        RongIM.getInstance().setCurrentUserInfo(
            info
        )
        RongIM.getInstance().refreshUserInfoCache(info)
        RongIM.getInstance().setMessageAttachedUserInfo(true)
    }

    /**
     * 远程登录
     */
    private fun connectSuccess() {
        // This listener is installed only from onSuccess, so it is never registered before a
        // successful connection.
        RongIM.setConnectionStatusListener {
            if (it == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                logOut()
                // The dialog is hosted on whichever activity is on top, because the status change
                // can arrive while any screen is showing.
                XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        SingleTipDialog(
                            ActivityUtils.getTopActivity(),
                            "当前账号在其他设备登录，请重新登录",
                            "确定"
                        ){
                            // All activities are finished first. The login guide is then started
                            // with the application context, because no activity is left to start
                            // it from.
                            ActivityUtils.finishAllActivities()
                            ARouterPath.launchLoginGuideActivity(BaseApp.context)
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * 登出
     */
    fun logout() {
        RongIM.getInstance().logout()
    }
}
