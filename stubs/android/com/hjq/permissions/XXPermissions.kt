// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry: only the members this app calls.
package com.hjq.permissions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils

/**
 * Checks permissions with ContextCompat and asks for the missing ones through a headless
 * [PermissionFragment]; the callback gets the granted ones (if any) and then the refused ones (if
 * any).
 */
class XXPermissions private constructor(private val context: Context?, private val fragment: Fragment?) {
    private val permissions = ArrayList<String>()

    fun permission(vararg permissions: String): XXPermissions = permission(permissions.asList())

    fun permission(permissions: List<String>): XXPermissions = apply {
        permissions.forEach { if (it !in this.permissions) this.permissions.add(it) }
    }

    fun request(callback: OnPermissionCallback) {
        val activity = (fragment?.activity ?: context?.let { findActivity(it) } ?: ActivityUtils.getTopActivity())
            as? FragmentActivity
        val appContext = activity ?: context ?: fragment?.context ?: return
        val requested = ArrayList(permissions)
        // Every permission goes through checkSelfPermission and the runtime dialog here, while the
        // real XXPermissions sends special permissions such as MANAGE_EXTERNAL_STORAGE to their
        // own settings pages.
        val missing = requested.filter { !granted(appContext, it) }
        if (missing.isEmpty()) {
            callback.onGranted(requested, true)
            return
        }
        val manager = activity?.supportFragmentManager
        if (activity == null || activity.isFinishing || manager == null || manager.isDestroyed) {
            report(activity, appContext, requested, emptySet(), callback)
            return
        }
        val request = PermissionFragment.newInstance(missing.toTypedArray())
        request.onResult = { grants -> report(activity, appContext, requested, grants, callback) }
        manager.beginTransaction().add(request, PermissionFragment.TAG).commitAllowingStateLoss()
    }

    private fun report(
        activity: Activity?,
        context: Context,
        requested: List<String>,
        grants: Set<String>,
        callback: OnPermissionCallback,
    ) {
        val grantedList = requested.filter { it in grants || granted(context, it) }
        val deniedList = requested.filter { it !in grantedList }
        if (grantedList.isNotEmpty()) callback.onGranted(ArrayList(grantedList), deniedList.isEmpty())
        if (deniedList.isNotEmpty()) {
            val never = activity == null ||
                deniedList.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback.onDenied(ArrayList(deniedList), never)
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context, null)

        @JvmStatic
        fun with(fragment: Fragment): XXPermissions = XXPermissions(fragment.context, fragment)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean =
            permissions.all { granted(context, it) }

        /** Opens this app's page in the system settings, where permissions can be switched on. */
        @JvmStatic
        fun startPermissionActivity(context: Context, vararg permissions: String) {
            // The permissions argument is ignored here: this always opens the app details page, or
            // general settings if that fails, while the real library picks a settings page to suit
            // the permissions it is given.
            val intent = settingsIntent(context)
            if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(intent.flags))
            }
        }

        @JvmStatic
        fun startPermissionActivity(fragment: Fragment, vararg permissions: String) {
            val context = fragment.context ?: return
            try {
                fragment.startActivity(settingsIntent(context))
            } catch (e: ActivityNotFoundException) {
                fragment.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }

        private fun settingsIntent(context: Context): Intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

        private fun granted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
