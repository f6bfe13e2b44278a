/*
 * Privacy settings screen that sets its title and wires one click handler per row. Each handler
 * makes its view unclickable, does its action, then uses postDelayed to make the view clickable
 * again after 1000 ms, so repeated taps inside that second are ignored. The recommend row only
 * flips its own selected state and switch icon, which nothing here saves. The clear-cache row asks
 * for confirmation, and its confirm callback only shows a toast.
 */
package com.cn.caltenor.android.mine

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.router.ARouterPath
import kotlinx.android.synthetic.main.activity_privacy_manage.*

/**
 *  隐私管理
 */
class PrivacyManageActivity: BaseActivity() {


    override fun getContentViewId(): Int {
        return R.layout.activity_privacy_manage
    }

    override fun init() {
        topBar.setTitle("隐私设置")
    }

    override fun initListener() {
        // The back button is disabled before finish() so that extra taps while the screen closes
        // cannot call finish() again.
        topBar.addLeftBackImageButton().apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    isClickable = false
                    finish()
                    postDelayed({
                        isClickable = true
                    },1000)
                }
            })
        }
        tv_user_info_look.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                tv_user_info_look.isClickable = false
                // Opens the user-info screen through ARouterPath, using mActivity as the launching
                // context.
                ARouterPath.launchUserInfoLookActivity(mActivity)
                tv_user_info_look.postDelayed({
                    tv_user_info_look.isClickable = true
                },1000)
            }
        })
        tv_system_permissions.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                tv_system_permissions.isClickable = false
                ARouterPath.launchSystemPermissionsManageActivity(mActivity)
                tv_system_permissions.postDelayed({
                    tv_system_permissions.isClickable = true
                },1000)
            }
        })
        tv_recommend.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                tv_recommend.isClickable = false
                // The view's isSelected flag holds the on/off state, and the end drawable follows
                // it: selected shows ic_switch_1 and unselected shows ic_switch_0.
                tv_recommend.isSelected = !tv_recommend.isSelected
                tv_recommend.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if (tv_recommend.isSelected) R.mipmap.ic_switch_1 else R.mipmap.ic_switch_0,0)

                tv_recommend.postDelayed({
                    tv_recommend.isClickable = true
                },1000)
            }
        })
        tv_clear_cache.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                tv_clear_cache.isClickable = false
                showTipDialog("将清除全部在app上面的历史行为", confirmCallback = {
                    //清除
                    ToastUtils.showLong("清除成功")
                })
                // This timer does not wait for the dialog, so the row becomes clickable again
                // after one second even if the dialog is still open.
                tv_clear_cache.postDelayed({
                    tv_clear_cache.isClickable = true
                },1000)
            }
        })
    }

}
