// Stand-in for QMUI arch (com.qmuiteam.qmui.arch), not served by any registry: only the members this app calls.
package com.qmuiteam.qmui.arch

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the stack of live activities, which a swipe-back needs to know what lies beneath. */
class QMUISwipeBackActivityManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    /** The activity below [current], or null when it is the bottom one. */
    fun getPenultimateActivity(current: Activity): Activity? {
        val index = activities.indexOf(current)
        return if (index > 0) activities[index - 1] else null
    }

    fun canSwipeBack(): Boolean = activities.size > 1

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private var instance: QMUISwipeBackActivityManager? = null

        @JvmStatic
        fun init(application: Application) {
            if (instance == null) {
                instance = QMUISwipeBackActivityManager().also { application.registerActivityLifecycleCallbacks(it) }
            }
        }

        @JvmStatic
        fun getInstance(): QMUISwipeBackActivityManager =
            instance ?: throw IllegalStateException("QMUISwipeBackActivityManager.init(application) has not been called")
    }
}
