// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this app calls.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Screen adaptation: when the manifest's application meta-data gives design_width_in_dp, every
 * activity's density is set so that that many dp span the screen width. Without it nothing changes.
 */
object AutoSize {
    private const val KEY_DESIGN_WIDTH = "design_width_in_dp"

    @Volatile
    private var initialized = false

    @JvmStatic
    fun checkInit(): Boolean = initialized

    /** Initialises once; later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun checkAndInit(application: Application) {
        if (initialized) return
        initialized = true
        val designWidth = try {
            application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                .metaData?.getInt(KEY_DESIGN_WIDTH, 0) ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
        if (designWidth <= 0) return
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val metrics = activity.resources.displayMetrics
                val density = metrics.widthPixels.toFloat() / designWidth
                metrics.scaledDensity = metrics.scaledDensity / metrics.density * density
                metrics.density = density
                metrics.densityDpi = (density * 160).toInt()
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
