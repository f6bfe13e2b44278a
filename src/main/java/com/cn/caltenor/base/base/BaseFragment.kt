/*
 * Fragment base for QMUI screens. onCreateView inflates the subclass layout and registers the
 * fragment on BusUtils, and onDestroyView unregisters it. onViewCreated calls the subclass init
 * only once per instance. Permission requests go through XXPermissions: a full grant calls
 * permissionSuc, while a partial grant or a denial opens an XPopup tip dialog that either asks
 * again or opens permission settings. mContext and mActivity are set in onCreateView and must not
 * be read before it.
 */
package com.cn.caltenor.base.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BusUtils
import com.cn.caltenor.base.dialog.SingleTipDialog
import com.cn.caltenor.base.dialog.TipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.arch.QMUIFragment

abstract class BaseFragment : QMUIFragment() {
    /**
     * Cleared after the first init call. The instance keeps it when its view is torn down and
     * rebuilt, so init does not run again.
     */
    private var isFirst = true
    protected lateinit var mContext: Context
    /**
     * Public getter and protected setter; assigned in onCreateView.
     */
    lateinit var mActivity: FragmentActivity
        protected set
    protected lateinit var mRootView: View

    protected abstract fun getContentViewId(): Int
    protected abstract fun init()

    override fun onCreateView(): View {
        mActivity = activity as FragmentActivity
        mContext = requireContext()
        // Inflated with no parent, so layout params on the XML root are not applied.
        mRootView = LayoutInflater.from(mActivity).inflate(getContentViewId(), null)

        // Paired with the unregister in onDestroyView, so each newly created view registers again.
        BusUtils.register(this)
        return mRootView
    }

    override fun onViewCreated(rootView: View) {
        super.onViewCreated(rootView)
        if (isFirst) {
            init()
            isFirst = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusUtils.unregister(this)
    }

    /**
     * The retry dialog calls back into this method, so an override also governs retries.
     */
    protected open fun requestPermission(vararg permissions: String) {
        XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                // Per-request flag, so only one dialog shows even when both a partial onGranted
                // and onDenied arrive for the same request.
                var isShowDialog: Boolean = false
                override fun onGranted(permissionList: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted; a partial
                    // grant counts as failure.
                    if (all) {
                        permissionSuc()
                    } else {
                        if (!isShowDialog) {
                            isShowDialog = true
                            showPermissionFailDialog(*permissions)
                        }
                    }
                }

                override fun onDenied(permissionList: MutableList<String>, never: Boolean) {
                    if (!isShowDialog) {
                        isShowDialog = true
                        // never means the permission was denied permanently, so asking again
                        // cannot succeed and the settings screen is offered instead.
                        if (never) {
                            showPermissionNeverDialog(*permissions)
                        } else {
                            showPermissionFailDialog(*permissions)
                        }
                    }
                }
            })
    }

    private fun showPermissionFailDialog(vararg permissions: String) {
        // Confirming restarts the request for the same permissions, which may show this dialog
        // again.
        showTipDialog("相关权限获取失败，是否重新获取权限?", confirmCallback = {
            requestPermission(*permissions)
        })
    }

    private fun showPermissionNeverDialog(vararg permissions: String) {
        showTipDialog("相关权限被禁止，是否跳转设置界面开启权限?", confirmCallback = {
            XXPermissions.startPermissionActivity(this, *permissions)
        })
    }

    protected fun showTipDialog(
        message: String,
        cancelText: String = "取消",
        cancelCallback: () -> Unit = {},
        confirmText: String = "确认",
        confirmCallback: () -> Unit = {},
        isLeft: Boolean = false
    ) {
        // The popup is destroyed on dismiss, so each call builds a fresh TipDialog.
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .asCustom(
                TipDialog(
                    mActivity,
                    message,
                    cancelText,
                    cancelCallback,
                    confirmText,
                    confirmCallback,
                    isLeft
                )
            )
            .show()
    }

    protected fun showSingleTipDialog(
        message: String,
        confirmText: String = "确认",
        confirmCallback: () -> Unit = {}
    ) {
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .asCustom(SingleTipDialog(mActivity, message, confirmText, confirmCallback))
            .show()
    }

    /**
     * Empty by default; subclasses override it to act once every requested permission is granted.
     */
    protected open fun permissionSuc() {

    }
}
