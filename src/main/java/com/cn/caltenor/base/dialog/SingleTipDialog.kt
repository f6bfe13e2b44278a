/*
 * Shows a centered popup with one message and a single confirm button. The secondary constructor
 * stores the texts and callback, onCreate writes them into the layout, and a tap runs the callback
 * and then dismisses.
 */
package com.cn.caltenor.base.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.base.R
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.lxj.xpopup.core.CenterPopupView

//提示弹窗 只有一个确认按钮
class SingleTipDialog(context: Context) : CenterPopupView(context) {
    private var message: String = ""
    private var confirmText: String = ""
    /**
     * The no-op default means the one-argument constructor gives empty texts and a button that
     * only dismisses.
     */
    private var confirmCallback: () -> Unit = {}

    constructor(context: Context,
                message: String,
                confirmText: String,
                confirmCallback: () -> Unit = {}) : this(context) {
        this.message = message
        this.confirmText = confirmText
        this.confirmCallback = confirmCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_single_tip
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.tv_content).text = message
        findViewById<AppCompatTextView>(R.id.tv_confirm).text = confirmText
        findViewById<AppCompatTextView>(R.id.tv_confirm).setOnSingleClickListener {
            // The callback runs before dismiss, so it executes while the popup is still showing.
            confirmCallback()
            dismiss()
        }
    }

}
