// Stand-in for the RongCloud IM kit (io.rong.imkit.utils.RouteUtils), not served by any registry: only the members this app calls.
package io.rong.imkit.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import io.rong.imlib.model.Conversation

/** Opens the activities the app registered for the IM screens. */
object RouteUtils {
    const val TARGET_ID = "targetId"

    /** Carries ConversationType.getName(), e.g. "private". */
    const val CONVERSATION_TYPE = "ConversationType"
    const val TITLE = "title"

    enum class RongActivityType { ConversationActivity, SubConversationListActivity }

    private val activities = HashMap<RongActivityType, Class<out Activity>>()

    @JvmStatic
    fun registerActivity(type: RongActivityType, activityClass: Class<out Activity>) {
        activities[type] = activityClass
    }

    @JvmStatic
    @JvmOverloads
    fun routeToConversationActivity(context: Context, type: Conversation.ConversationType, targetId: String?, bundle: Bundle? = null) {
        val intent = intentFor(context, RongActivityType.ConversationActivity) ?: return
        intent.putExtra(TARGET_ID, targetId).putExtra(CONVERSATION_TYPE, type.getName())
        if (bundle != null) intent.putExtras(bundle)
        context.startActivity(intent)
    }

    @JvmStatic
    fun routeToSubConversationListActivity(context: Context, type: Conversation.ConversationType, title: String?) {
        val intent = intentFor(context, RongActivityType.SubConversationListActivity) ?: return
        context.startActivity(intent.putExtra(CONVERSATION_TYPE, type.getName()).putExtra(TITLE, title))
    }

    private fun intentFor(context: Context, type: RongActivityType): Intent? {
        val activityClass = activities[type]
        // With no activity registered for the type, this stub only logs a warning and opens
        // nothing, unlike the IM kit, which falls back to its own default screen.
        if (activityClass == null) {
            Log.w("RouteUtils", "no activity registered for $type")
            return null
        }
        val intent = Intent(context, activityClass)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
