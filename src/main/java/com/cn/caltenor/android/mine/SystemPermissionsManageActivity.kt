/*
 * Shows whether the app holds five permission groups (camera, storage, location, audio, calendar)
 * and lets the user open the system settings page to change them. onResume queries XXPermissions
 * and writes each result into a status TextView through setText. Tapping a status view calls
 * XXPermissions.startPermissionActivity for the same permissions. Because the status is read again
 * on the next resume, the labels update when the user comes back from settings. Every clickable
 * view is disabled for 1000 ms after a tap so that repeated taps cannot start the action twice.
 */
package com.cn.caltenor.android.mine

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class SystemPermissionsManageActivity : BaseActivity() {
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("系统权限管理")
    }

    /**
     * The status is read here rather than in init, so it is refreshed each time the screen returns
     * to the foreground. Without this, a change made on the settings page would not appear in the
     * labels. For groups of two permissions, isGranted returns true only when all of the listed
     * permissions are granted.
     */
    override fun onResume() {
        super.onResume()
        // 相机
        setText(findViewById(R.id.tv_2_status), XXPermissions.isGranted(mActivity, Permission.CAMERA))
        // 存储
        setText(
            findViewById(R.id.tv_3_status),
            XXPermissions.isGranted(mActivity, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
        )
        // 定位
        setText(
            findViewById(R.id.tv_4_status),
            XXPermissions.isGranted(mActivity, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
        )
        // 录音
        setText(findViewById(R.id.tv_5_status), XXPermissions.isGranted(mActivity, Permission.RECORD_AUDIO))
        // 日历
        setText(
            findViewById(R.id.tv_6_status),
            XXPermissions.isGranted(mActivity, Permission.WRITE_CALENDAR, Permission.READ_CALENDAR)
        )
    }

    /**
     * Sets both the label and its color from a single flag. For example, true gives "已开启" in
     * R.color.c_999999, and false gives "去设置" in R.color.c_478bff.
     */
    private fun setText(textView: TextView, isGranted: Boolean) {
        textView.text = if (isGranted) "已开启" else "去设置"
        textView.setTextColor(ColorUtils.getColor(if (isGranted) R.color.c_999999 else R.color.c_478bff))
    }

    override fun initListener() {
        // 左
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        backButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // The button is disabled before finish() runs. postDelayed then enables it again
                // after 1000 ms, so a quick double tap cannot fire the click twice.
                backButton.isClickable = false
                finish()
                backButton.postDelayed(object : Runnable {
                    override fun run() {
                        backButton.isClickable = true
                    }
                }, 1000)
            }
        })
        // 相机
        val tv2Status = findViewById<View>(R.id.tv_2_status)
        tv2Status.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // This uses the same one-second lock as the back button, so fast repeated taps
                // cannot open the settings page more than once.
                tv2Status.isClickable = false
                XXPermissions.startPermissionActivity(mActivity, Permission.CAMERA)
                tv2Status.postDelayed(object : Runnable {
                    override fun run() {
                        tv2Status.isClickable = true
                    }
                }, 1000)
            }
        })
        val tv3Status = findViewById<View>(R.id.tv_3_status)
        tv3Status.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                tv3Status.isClickable = false
                // Both storage permissions are passed here, matching the pair that onResume checks
                // for this row.
                XXPermissions.startPermissionActivity(
                    mActivity,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
                tv3Status.postDelayed(object : Runnable {
                    override fun run() {
                        tv3Status.isClickable = true
                    }
                }, 1000)
            }
        })
        val tv4Status = findViewById<View>(R.id.tv_4_status)
        tv4Status.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                tv4Status.isClickable = false
                // Both coarse and fine location are requested, matching the two permissions
                // checked for tv_4_status.
                XXPermissions.startPermissionActivity(
                    mActivity,
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION
                )
                tv4Status.postDelayed(object : Runnable {
                    override fun run() {
                        tv4Status.isClickable = true
                    }
                }, 1000)
            }
        })
        val tv5Status = findViewById<View>(R.id.tv_5_status)
        tv5Status.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                tv5Status.isClickable = false
                // Audio is a single permission, as it is in the onResume check for tv_5_status.
                XXPermissions.startPermissionActivity(mActivity, Permission.RECORD_AUDIO)
                tv5Status.postDelayed(object : Runnable {
                    override fun run() {
                        tv5Status.isClickable = true
                    }
                }, 1000)
            }
        })
        val tv6Status = findViewById<View>(R.id.tv_6_status)
        tv6Status.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                tv6Status.isClickable = false
                // Read and write calendar are passed together, matching the pair checked for
                // tv_6_status.
                XXPermissions.startPermissionActivity(
                    mActivity,
                    Permission.WRITE_CALENDAR,
                    Permission.READ_CALENDAR
                )
                tv6Status.postDelayed(object : Runnable {
                    override fun run() {
                        tv6Status.isClickable = true
                    }
                }, 1000)
            }
        })
    }

    /**
     * This layout must contain topBar and tv_2_status through tv_6_status, because the code looks
     * up each of these ids and uses it without a null check.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_system_permissions_manage
    }
}
