/*
 * Serves as an activity base class. onCreate runs fixed steps in order: it sets the status-bar
 * text colour, stores itself as mContext and mActivity, and sets the subclass layout. It then
 * injects ARouter fields, registers on BusUtils, and calls the subclass hooks init and
 * initListener. onDestroy unregisters from the bus. Shared helpers cover a loading dialog,
 * XXPermissions requests that fall back to retry or settings dialogs, and XPopup tip dialogs.
 */
package com.cn.caltenor.base.base

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BusUtils
import com.cn.caltenor.base.dialog.LoadingDialog
import com.cn.caltenor.base.dialog.SingleTipDialog
import com.cn.caltenor.base.dialog.TipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.arch.SwipeBackLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Activity父类
 */
abstract class BaseActivity : QMUIActivity() {

    /**
     * Both fields point to this activity once onCreate runs; reading them earlier throws because
     * they are lateinit.
     */
    lateinit var mContext: Context
        protected set
    lateinit var mActivity: BaseActivity
        protected set

    /**
     * Holds only the most recently created loading dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isStatusTextBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }
        mContext = this
        mActivity = this
        // Layout, injection and bus registration all happen before init, so init can find views
        // and read injected fields.
        setContentView(getContentViewId())
        ARouter.getInstance().inject(this)
        BusUtils.register(this)
        init()
        initListener()
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so subscriber methods receive posts only while
        // the activity is alive.
        BusUtils.unregister(this)
        super.onDestroy()
    }

    fun showLoadingDialog() {
        // A new dialog is built on every call and the field keeps only the latest, which is the
        // one hideLoadingDialog dismisses.
        loadingDialog = LoadingDialog(mActivity)
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        // Does nothing if showLoadingDialog was never called.
        loadingDialog?.dismiss()
    }

    /**
     * true selects light mode (dark text), the same mapping onCreate applies to isStatusTextBlack.
     */
    fun setStatusMode(isBlack: Boolean = true) {
        if (isBlack) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }
    }

    // 获取view
    protected abstract fun getContentViewId(): Int

    // 初始化view
    protected abstract fun init()

    protected abstract fun initListener()

    /**
     * Defaults to dark status text; override to return false for light text.
     */
    protected open fun isStatusTextBlack(): Boolean = true

    // 动态权限申请
    protected open fun requestPermission(vararg permissions: String) {
        XXPermissions.with(mActivity)
            .permission(*permissions)
            .request(object : OnPermissionCallback {

                // Scoped to one request, so at most one dialog appears per request; a retry calls
                // requestPermission again and gets a fresh flag.
                var isShowDialog = false

                override fun onGranted(permissionList: MutableList<String>, all: Boolean) {
                    // A partial grant shows the retry dialog for the whole original list. For
                    // example, asking for camera and storage with only camera granted re-requests
                    // both.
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
                        // never means at least one permission is permanently denied, so only the
                        // settings page can grant it.
                        when (never) {
                            true -> showPermissionNeverDialog(*permissions)
                            false -> showPermissionFailDialog(*permissions)
                        }
                    }
                }
            })
    }

    /**
     * Override to continue once every requested permission is granted.
     */
    protected open fun permissionSuc() {}

    private fun showPermissionFailDialog(vararg permissions: String) {
        showTipDialog(message = "相关权限获取失败，是否重新获取权限?", confirmCallback = {
            requestPermission(*permissions)
        })
    }

    private fun showPermissionNeverDialog(vararg permissions: String) {
        // Opens the system settings page without awaiting a result, so permissionSuc is not called
        // from this path.
        showTipDialog(message = "相关权限被禁止，是否跳转设置界面开启权限?", confirmCallback = {
            XXPermissions.startPermissionActivity(this, *permissions)
        })
    }

    protected fun showTipDialog(
        message: String,
        cancelText: String = "取消",
        cancelCallback: (() -> Unit) = {},
        confirmText: String = "确认",
        confirmCallback: (() -> Unit) = {},
        isLeft: Boolean = false,
    ) {
        // isDestroyOnDismiss frees the popup after it closes; every call builds a new TipDialog.
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .asCustom(
                TipDialog(
                    mActivity, message,
                    cancelText, cancelCallback,
                    confirmText, confirmCallback,
                    isLeft
                )
            ).show()
    }

    protected fun showSingleTipDialog(
        message: String,
        confirmText: String = "确认",
        confirmCallback: (() -> Unit) = {},
    ) {
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .asCustom(
                SingleTipDialog(
                    mActivity, message,
                    confirmText, confirmCallback
                )
            ).show()
    }

    override fun getDragDirection(
        swipeBackLayout: SwipeBackLayout,
        viewMoveAction: SwipeBackLayout.ViewMoveAction,
        downX: Float,
        downY: Float,
        dx: Float,
        dy: Float,
        slopTouch: Float,
    ): Int {
        // Returning 0 for every touch, whatever the deltas, chooses no drag direction, so
        // swipe-back is off unless a subclass overrides this.
        return 0
    }
}
