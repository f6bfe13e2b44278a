/*
 * Scans a redemption code through the camera preview, publishes the decoded text on BusUtils under
 * the "SCAN_RESULT" tag and closes the screen. The camera scanner is created and started in init
 * and released in onDestroy. The top bar's back button and the manual-input and record entries
 * each open a screen or close this one.
 */
package com.cn.caltenor.android.merchant

import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.PreviewView
import com.blankj.utilcode.util.BusUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.userModel
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * @description 核销码扫描
 **/
class CheckCodeScanActivity : BaseActivity() {

    override fun getContentViewId(): Int = R.layout.activity_check_code_scan

    /**
     * Set in init and released in onDestroy; onDestroy reads it, so init must have run or the
     * lateinit access throws.
     */
    private lateinit var mCameraScan: CameraScan

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setBackgroundAlpha(0)
        mCameraScan = DefaultCameraScan(this, findViewById<PreviewView>(R.id.previewView))
        // A null result still posts an empty string, so bus subscribers always get a String; the
        // screen then finishes.
        mCameraScan.setOnScanResultCallback {
            //设置扫码结果回调
            BusUtils.post("SCAN_RESULT", it?.text ?: "")
            finish()
            false
        }
        mCameraScan.setVibrate(true)
        //启动预览
        mCameraScan.startCamera()
    }

    override fun initListener() {
        //返回
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftImageButton(R.mipmap.ic_back_white, R.id.top_bar_left_image)
        // 点击后暂时禁用，1 秒后恢复，防止重复点击
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
        val inputView = findViewById<AppCompatTextView>(R.id.tv_input)
        // Same one-second click lock as the back button, so a double tap does not open the input
        // screen twice.
        inputView.setOnClickListener {
            inputView.isClickable = false
            ARouterPath.launchCheckCodeInputActivity(mActivity)
            inputView.postDelayed({ inputView.isClickable = true }, 1000L)
        }
        val recordView = findViewById<AppCompatTextView>(R.id.tv_record)
        recordView.setOnClickListener {
            recordView.isClickable = false
            // Without a logged-in user model an empty merchant id is passed rather than null.
            ARouterPath.launchCheckCodeRecordActivity(mActivity, userModel?.merchantId ?: "")
            recordView.postDelayed({ recordView.isClickable = true }, 1000L)
        }
    }

    override fun onDestroy() {
        // The camera is released before the base class teardown runs.
        mCameraScan.release()
        super.onDestroy()
    }
}
