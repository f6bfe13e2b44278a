// Stand-in for the RongCloud IM kit (io.rong.imkit.utils.RongDateUtils), not served by any registry: only the members this app calls.
package io.rong.imkit.utils

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object RongDateUtils {
    /** Time of day for today (12/24 h as the device is set), month-day within this year, else the full date. */
    @JvmStatic
    fun getConversationListFormatDate(time: Long, context: Context): String {
        if (time <= 0) return ""
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        val pattern = when {
            then.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> "yyyy-MM-dd"
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) -> "MM-dd"
            DateFormat.is24HourFormat(context) -> "HH:mm"
            else -> "h:mm a"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(then.time)
    }
}
