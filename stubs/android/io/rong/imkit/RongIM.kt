// Stand-in for the RongCloud IM kit entry point (io.rong.imkit.RongIM), not served by any registry: only the members this app calls.
package io.rong.imkit

import android.app.Application
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo

class RongIM private constructor() {

    companion object {
        private val instance = RongIM()

        @JvmStatic
        fun getInstance() = instance

        /** The in-process IM needs no server, so the app key and push switch are not used. */
        @JvmStatic
        fun init(application: Application, appKey: String?, enablePush: Boolean) {
            RongIMClient.getInstance().registerBuiltInTypes()
        }

        /** The in-process connect finishes at once, so [timeLimit] (seconds) never runs out. */
        @JvmStatic
        fun connect(token: String?, timeLimit: Int, callback: RongIMClient.ConnectCallback?) {
            RongIMClient.getInstance().connect(token, callback)
        }

        @JvmStatic
        fun setConnectionStatusListener(listener: RongIMClient.ConnectionStatusListener?) {
            RongIMClient.getInstance().statusListener = listener
        }
    }

    /** The signed-in user's own info: shown on the messages they send, and cached like any other user. */
    fun setCurrentUserInfo(info: UserInfo?) {
        RongIMClient.getInstance().currentUserInfo = info
        if (info != null) RongUserInfoManager.getInstance().refreshUserInfoCache(info)
    }

    fun refreshUserInfoCache(info: UserInfo?) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(info)
    }

    fun setMessageAttachedUserInfo(state: Boolean) {
        RongIMClient.getInstance().attachUserInfo = state
    }

    /** Signs out; the status listener hears SIGN_OUT. */
    fun logout() {
        RongIMClient.getInstance().disconnect(true)
    }

    fun disconnect() {
        RongIMClient.getInstance().disconnect(false)
    }
}
