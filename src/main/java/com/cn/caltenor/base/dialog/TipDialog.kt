/*
 * Shows a centered XPopup dialog with a message and two text buttons, each of which runs its
 * callback and then closes the dialog. The secondary constructor stores the texts and callbacks in
 * fields. onCreate later copies them into the views inflated from dialog_tip, so they must be set
 * before the popup is built.
 */
package com.cn.caltenor.base.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.cn.caltenor.base.R
import com.lxj.xpopup.core.CenterPopupView

class TipDialog(context: Context) : CenterPopupView(context) {
    private var message: String = ""
    private var cancelText: String = ""
    private var cancelCallback: () -> Unit = {}
    private var confirmText: String = ""
    private var confirmCallback: () -> Unit = {}
    private var isLeft: Boolean = false

    /**
     * Omitted callbacks default to no-ops and isLeft defaults to false; using the primary
     * constructor alone leaves every text empty.
     */
    constructor(context: Context,
                message: String,//内容
                cancelText: String,//取消文本
                cancelCallback: () -> Unit = {},//取消回调
                confirmText: String,//确定文本
                confirmCallback: () -> Unit = {},//确定回调
                isLeft: Boolean = false//文字是否红色
    ) : this(context) {
        this.message = message
        this.cancelText = cancelText
        this.cancelCallback = cancelCallback
        this.confirmText = confirmText
        this.confirmCallback = confirmCallback
        this.isLeft = isLeft
    }

    /**
     * onCreate looks up tv_content, tv_cancel and tv_confirm, so this layout must contain all
     * three.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_tip

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.tv_content).text = message
        findViewById<AppCompatTextView>(R.id.tv_cancel).text = cancelText
        findViewById<AppCompatTextView>(R.id.tv_confirm).text = confirmText
        // 防重复点击：点击后禁用，1秒后恢复
        val cancelView = findViewById<AppCompatTextView>(R.id.tv_cancel)
        cancelView.setOnClickListener {
            cancelView.isClickable = false
            // The callback runs before dismiss(), while the popup is still showing.
            cancelCallback.invoke()
            dismiss()
            cancelView.postDelayed({ cancelView.isClickable = true }, 1000L)
        }
        val confirmView = findViewById<AppCompatTextView>(R.id.tv_confirm)
        confirmView.setOnClickListener {
            confirmView.isClickable = false
            confirmCallback.invoke()
            dismiss()
            confirmView.postDelayed({ confirmView.isClickable = true }, 1000L)
        }
        // The two color resources are applied only when this is true; otherwise both buttons keep
        // the layout's colors.
        if (isLeft){
            findViewById<AppCompatTextView>(R.id.tv_cancel).setTextColor(ColorUtils.getColor(R.color.c_c13b38))
            findViewById<AppCompatTextView>(R.id.tv_confirm).setTextColor(ColorUtils.getColor(R.color.c_817e7c))
        }
    }
}
