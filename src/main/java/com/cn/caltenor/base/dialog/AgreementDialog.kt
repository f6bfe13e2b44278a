/*
 * Centered popup that asks the user to accept two agreements before going on. onCreate wires the
 * content text so that tapping either title opens a web view page, the agree button runs onAgree
 * and then dismisses, and the exit text closes the app. Callers set onAgree before showing, and
 * the width is capped at 315 dp.
 */
package com.cn.caltenor.base.dialog

import android.content.Context
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.base.R
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setAgreement
import com.lxj.xpopup.core.CenterPopupView

class AgreementDialog(context: Context) : CenterPopupView(context) {

    /**
     * Runs before the dialog dismisses; the default does nothing, so an unset callback just closes
     * the dialog.
     */
    var onAgree: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    override fun onCreate() {
        super.onCreate()
        val contentView = findViewById<AppCompatTextView>(R.id.tv_content)
        contentView.setAgreement(
            "请先阅读并同意《用户协议》和《隐私协议》",
            arrayOf("《用户协议》", "《隐私协议》")
        ) {
            // The tapped title arrives as a string, and only the two exact titles from the array
            // above are handled, so any other value does nothing.
            when (it) {
                "《用户协议》" -> ARouterPath.launchWebViewActivity(context, "file:android_asset/用户协议.html", "用户协议")
                "《隐私协议》" -> ARouterPath.launchWebViewActivity(context, "http://web.company.example/agreement.html", "隐私协议")
            }
        }
        // Each button is disabled for a second after a click to ignore repeated taps
        val button = findViewById<Button>(R.id.bt_agree)
        button.setOnClickListener {
            button.isClickable = false
            onAgree()
            dismiss()
            button.postDelayed({ button.isClickable = true }, 1000)
        }
        val exitView = findViewById<AppCompatTextView>(R.id.tv_exit)
        exitView.setOnClickListener {
            exitView.isClickable = false
            AppUtils.exitApp()
            dismiss()
            exitView.postDelayed({ exitView.isClickable = true }, 1000)
        }
    }

    override fun getMaxWidth(): Int {
        return SizeUtils.dp2px(315f)
    }
}
