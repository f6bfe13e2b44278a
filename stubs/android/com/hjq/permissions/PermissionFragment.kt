// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry: only the members this app calls.
package com.hjq.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Headless fragment that asks the system for the permissions in its arguments, hands the granted
 * ones to [onResult] and removes itself.
 */
class PermissionFragment : Fragment() {
    internal var onResult: ((Set<String>) -> Unit)? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = arguments?.getStringArray(KEY_PERMISSIONS)
        // Recreated without its caller (e.g. after process death): there is no one to report to.
        if (savedInstanceState != null || onResult == null || permissions.isNullOrEmpty()) {
            finish()
            return
        }
        requestPermissions(permissions, REQUEST_CODE)
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        val granted = permissions.filterIndexed { i, _ ->
            grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
        }.toSet()
        val callback = onResult
        finish()
        callback?.invoke(granted)
    }

    private fun finish() {
        onResult = null
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    internal companion object {
        const val TAG = "com.hjq.permissions.PermissionFragment"
        private const val KEY_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 1025

        fun newInstance(permissions: Array<String>): PermissionFragment = PermissionFragment().apply {
            arguments = Bundle().apply { putStringArray(KEY_PERMISSIONS, permissions) }
        }
    }
}
