/*
 * Restores a saved location into shared coordinates, then registers two custom IM message types,
 * adds a conversation item provider for each, and sends the IM kit's conversation screen to
 * MyConversationActivity. All steps share one try block, so an exception at any step skips the
 * steps after it and is only logged.
 */
package com.cn.caltenor.android

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.android.message.GroupInviteJoinMessage
import com.cn.caltenor.android.message.GroupInviteJoinMessageItemProvider
import com.cn.caltenor.android.message.MyConversationActivity
import com.cn.caltenor.android.message.TeamInviteJoinMessage
import com.cn.caltenor.android.message.TeamInviteJoinMessageItemProvider
import com.cn.caltenor.base.base.BaseApp
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MessageContent

class App : BaseApp() {
    companion object {
        /**
         * Both stay 0.0 until a stored location is parsed; other code reads them through App's
         * companion.
         */
        var latitude = 0.0
        var longitude = 0.0
    }

    override fun initAppSDK() {
        try {
            // Stored as "latitude_longitude"
            val location = SPUtils.getInstance().getString("LOCATION", "")
            // An empty string means no location is stored. A value such as "31.2_121.5" gives
            // latitude 31.2 and longitude 121.5.
            if (location != "") {
                latitude = location.split("_")[0].toDouble()
                longitude = location.split("_")[1].toDouble()
            }

            val messageTypes = ArrayList<Class<out MessageContent>>()
            messageTypes.add(TeamInviteJoinMessage::class.java)
            messageTypes.add(GroupInviteJoinMessage::class.java)

            // Registering the content classes lets the IM client recognise messages of these
            // types; the providers below draw them in conversations.
            RongIMClient.registerMessageType(messageTypes)

            RongConfigCenter.conversationConfig()
                .addMessageProvider(TeamInviteJoinMessageItemProvider())

            RongConfigCenter.conversationConfig()
                .addMessageProvider(GroupInviteJoinMessageItemProvider())

            RouteUtils.registerActivity(
                RouteUtils.RongActivityType.ConversationActivity,
                MyConversationActivity::class.java
            )
        } catch (e: Exception) {
            LogUtils.e("initAppSDK: $e")
        }
    }
}
