/*
 * Shows the message notification settings screen, with a title, a back button that closes it and
 * one notice row. The back button and the row both disable themselves for 1000 ms after a tap and
 * then enable again. The row's click does nothing else, so tapping it changes no setting.
 */
package com.cn.caltenor.android.mine

import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class MessageNoticeActivity : BaseActivity() {

    override fun init() {
        val mTopBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        mTopBar.setTitle("消息通知设置")
    }

    override fun initListener() {
        val mTopBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        val backBtn = mTopBar.addLeftBackImageButton()
        backBtn.setOnClickListener {
            backBtn.isClickable = false
            finish()
            backBtn.postDelayed({
                backBtn.isClickable = true
            }, 1000)
        }
        val mNewMessageNoticeTextView = findViewById<AppCompatTextView>(R.id.tv_new_message_notice)
        // The click only stops repeat taps for one second.
        mNewMessageNoticeTextView.setOnClickListener {
            mNewMessageNoticeTextView.isClickable = false
            mNewMessageNoticeTextView.postDelayed({
                mNewMessageNoticeTextView.isClickable = true
            }, 1000)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_message_notice
    }


}
