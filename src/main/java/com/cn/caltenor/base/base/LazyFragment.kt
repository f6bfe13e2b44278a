/*
 * Base fragment that inflates the layout id a subclass supplies, keeps the activity and context
 * for later calls, and registers itself with BusUtils from view creation until view destruction.
 * initView runs on the first onViewCreated of an instance and initData on its first onResume, so
 * each runs once per instance even when the view is rebuilt or the page resumes again.
 * requestPermission drives a retry loop: a partial grant or plain denial offers to ask again, a
 * permanent denial offers the settings page, and a full grant calls permissionSuc. The dialog
 * helpers read mContext and mActivity, so onCreateView must run first.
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

abstract class LazyFragment : QMUIFragment() {
    private var isFirst = true
    var isFirstLoad = true
    private lateinit var mRootView: View

    lateinit var mActivity: FragmentActivity
        protected set
    protected lateinit var mContext: Context

    override fun onCreateView(): View {
        mActivity = activity as FragmentActivity
        mContext = requireContext()
        val layoutInflater = LayoutInflater.from(mActivity)
        // With a null parent, the layout_ attributes on the XML root are not turned into layout
        // params.
        mRootView = layoutInflater.inflate(getContentViewId(), null)
        // Paired with unregister in onDestroyView, so registration follows the view's lifetime,
        // not the fragment's.
        BusUtils.register(this)
        return mRootView
    }

    override fun onViewCreated(rootView: View) {
        super.onViewCreated(rootView)
        if (isFirst) {
            initView()
            isFirst = false
        }
    }

    override fun onResume() {
        super.onResume()
        // isFirstLoad is public, so a caller can set it back to true to make the next onResume
        // load data again.
        if (isFirstLoad) {
            initData()
            isFirstLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusUtils.unregister(this)
    }

    protected abstract fun getContentViewId(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    //权限
    protected open fun requestPermission(vararg permissions: String) {
        XXPermissions.with(this)
            //获取一组权限
            .permission(*permissions)
            //开始请求权限
            .request(object : OnPermissionCallback {
                // One flag per request keeps a single response from showing a dialog in both
                // onGranted and onDenied; a retry builds a new callback with a fresh flag.
                private var isShowDialog = false

                override fun onGranted(permissionList: List<String>, all: Boolean) {
                    // all is true only when every requested permission was granted; a partial
                    // grant falls through to the retry dialog.
                    if (all) {
                        permissionSuc()
                    } else {
                        if (!isShowDialog) {
                            isShowDialog = true
                            showPermissionFailDialog(*permissions)
                        }
                    }
                }

                override fun onDenied(permissionList: List<String>, never: Boolean) {
                    if (!isShowDialog) {
                        isShowDialog = true
                        // never marks a permanent denial, where asking again cannot bring up the
                        // system prompt, so the user is sent to settings instead.
                        if (never) {
                            //如果是被永久拒绝就询问是否跳转到应用权限系统设置页面
                            showPermissionNeverDialog(*permissions)
                        } else {
                            showPermissionFailDialog(*permissions)
                        }
                    }

                }

            })
    }

    /**
     * Hook called only on a full grant; subclasses override it to continue their work.
     */
    protected open fun permissionSuc() {}

    /**
     * 显示权限获取失败弹框
     */
    private fun showPermissionFailDialog(vararg permissions: String) {
        // Confirming re-requests the same permissions, so the user can loop until they grant or
        // cancel.
        showTipDialog("相关权限获取失败，是否重新获取权限?", confirmCallback = {
            requestPermission(*permissions)
        })
    }

    /**
     * 显示权限被禁止弹框
     */
    private fun showPermissionNeverDialog(vararg permissions: String) {
        showTipDialog("相关权限被禁止，是否跳转设置界面开启权限?", confirmCallback = {
            XXPermissions.startPermissionActivity(this, *permissions)
        })
    }

    /**
     * 请求框
     */
    protected fun showTipDialog(
        message: String,
        cancelText: String = "取消",
        cancelCallback: () -> Unit = {},
        confirmText: String = "确认",
        confirmCallback: () -> Unit = {},
        isLeft: Boolean = false
    ) {
        // Dismissal destroys the popup, so each call builds a new TipDialog.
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
            .asCustom(
                SingleTipDialog(
                    mActivity,
                    message,
                    confirmText,
                    confirmCallback
                )
            )
            .show()
    }
}
