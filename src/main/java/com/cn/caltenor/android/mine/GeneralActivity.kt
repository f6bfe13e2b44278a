/*
 * Sets up the general settings screen, whose top bar gets a title and a back button. Its cache row
 * only sets the displayed size to "0.0MB" and shows a toast. Each click handler turns its view off
 * for one second, so repeated taps in that time are ignored.
 */
package com.cn.caltenor.android.mine

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class GeneralActivity : BaseActivity() {
    override fun getContentViewId(): Int = R.layout.activity_general

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("通用")
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    // Turning the button off before finish() keeps a quick second tap from running
                    // finish again; the same view turns it back on 1000 ms later.
                    isClickable = false
                    finish()
                    postDelayed({
                        isClickable = true
                    }, 1000L)
                }
            })
        }

        findViewById<AppCompatTextView>(R.id.tv_clear_cache).run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    isClickable = false
                    // The qualifier is needed because inside run the receiver is the clicked text
                    // view, and View.findViewById would search only that view's children.
                    this@GeneralActivity.findViewById<AppCompatTextView>(R.id.tv_cache_size).text = "0.0MB"
                    ToastUtils.showLong("清理成功")
                    postDelayed({
                        isClickable = true
                    }, 1000L)
                }
            })
        }
    }
}
