/*
 * A bottom popup that shows a user's avatar and nickname and offers chat, profile, follow and
 * cancel buttons. Callers set the public fields before the popup is created, because onCreate
 * reads them once to fill the views and pick visibilities. isShowUserInfoButton shows the profile
 * button or the follow button, never both. Follow taps report the current isLike to likeCallback,
 * flip it, then restyle through setLike.
 */
package com.cn.caltenor.android.home.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.getUserModel
import com.cn.caltenor.base.utils.loadCircle
import com.lxj.xpopup.core.BottomPopupView

/**
 * 用户信息弹窗
 */
class UserInfoDialog(context: Context) : BottomPopupView(context) {
    //是否显示用户信息按钮（显示时隐藏关注按钮）
    var isShowUserInfoButton = true

    //头像
    var avatar = ""

    //昵称
    var nickname = ""

    //id
    var userId = ""

    //方法 是否喜欢返回(true:取消喜欢 false:确定喜欢)
    var likeCallback: (isLike: Boolean) -> Unit = {}

    //打开聊天
    var chatCallback: () -> Unit = {}

    //喜欢
    var isLike = false

    override fun onCreate() {
        super.onCreate()
        val ivImage = findViewById<AppCompatImageView>(R.id.iv_image)
        loadCircle(ivImage, avatar)
        findViewById<AppCompatTextView>(R.id.tv_name).text = nickname
        findViewById<AppCompatTextView>(R.id.tv_chat).visibility =
            when (userId == getUserModel()?.id) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        findViewById<AppCompatTextView>(R.id.tv_chat).apply {
            setOnClickListener {
                // Each button disables itself and re-enables 1000 ms later through postDelayed, so
                // repeat taps within that second are ignored.
                isClickable = false
                // The callback runs via dismissWith, so it fires after the popup starts dismissing
                // rather than while it is still shown.
                dismissWith { chatCallback() }
                postDelayed({ isClickable = true }, 1000)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_user_info).apply {
            setOnClickListener {
                isClickable = false
                dismissWith { ARouterPath.launchUserInfoActivity(this@UserInfoDialog.context, userId) }
                postDelayed({ isClickable = true }, 1000)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_like).apply {
            setOnClickListener {
                isClickable = false
                // The callback gets the state before the toggle: with isLike true it receives
                // true, meaning unfollow, and the button then shows the follow style.
                likeCallback(isLike)
                isLike = !isLike
                setLike()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel).apply {
            setOnClickListener {
                isClickable = false
                dismiss()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_user_info).visibility =
            when (isShowUserInfoButton) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        findViewById<AppCompatTextView>(R.id.tv_like).visibility =
            when (isShowUserInfoButton) {
                true -> View.GONE
                else -> View.VISIBLE
            }

        // Styles the follow button from the isLike value set by the caller.
        setLike()
    }

    override fun getImplLayoutId() = R.layout.dialog_user_info

    /**
     * 设置喜欢样式
     */
    fun setLike() {
        // This method looks up tv_like on every call, so it works only after the layout is
        // inflated. True selects unfollow text, grey border and text, and the _0 icon; false
        // selects the dark style and the _1 icon.
        findViewById<AppCompatTextView>(R.id.tv_like).text =
            when (isLike) {
                true -> "取消关注"
                else -> "加个关注"
            }
        findViewById<AppCompatTextView>(R.id.tv_like).setBackgroundResource(
            when (isLike) {
                true -> R.drawable.bg_ffffff_b_dddddd_r_10
                else -> R.drawable.bg_ffffff_b_222222_r_10
            }
        )
        findViewById<AppCompatTextView>(R.id.tv_like).setTextColor(
            ColorUtils.getColor(
                when (isLike) {
                    true -> R.color.c_999999
                    else -> R.color.c_222222
                }
            )
        )
        // Only the start-side drawable is set; the zeros clear the other three sides.
        findViewById<AppCompatTextView>(R.id.tv_like).setCompoundDrawablesRelativeWithIntrinsicBounds(
            when (isLike) {
                true -> R.mipmap.ic_user_info_like_0
                else -> R.mipmap.ic_user_info_like_1
            },
            0,
            0,
            0
        )
    }
}
