/*
 * Shows a price-range filter popup. A two-thumb seek bar over 0 to 500 writes its ends into two
 * price labels, and a separate toggle picks the "above 500" option instead. On confirm, the chosen
 * range goes to callback: 501 and 999999 for the toggle, or otherwise the two label numbers parsed
 * back from their text. Reset restores the bar and sends -1, -1. The caller sets dMinPrice and
 * dMaxPrice before the popup is created, because onCreate reads them to place the thumbs.
 */
package com.cn.caltenor.android.home.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.cn.caltenor.base.view.BidirectionalSeekBar
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * PriceScreenDialog
 * 售价筛选弹窗
 */

class PriceScreenDialog(context: Context) : PartShadowPopupView(context) {

    /**
     * Receives (min, max) on confirm or (-1, -1) on reset; the default does nothing.
     */
    var callback: ((Int, Int) -> Unit) = { _, _ -> }
    var dMinPrice = 0
    var dMaxPrice = 500
    /**
     * False only between restoring the toggle in initSeekBarPrice and the next seek-bar change, so
     * that change keeps the toggle selected; later changes clear it.
     */
    private var isFlag = true


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_price_screen
    }


    override fun onCreate() {
        super.onCreate()
        initSeekBarPrice()
        initListener()
    }

    private fun initListener() {
        findViewById<AppCompatTextView>(R.id.tv_price_500).setOnClickListener {
            val tvPrice500 = findViewById<AppCompatTextView>(R.id.tv_price_500)
            // Each tap flips the selection; selected shows the bordered background and the check
            // image, and unselected reverts both.
            tvPrice500.isSelected = !tvPrice500.isSelected
            if (tvPrice500.isSelected) {
                tvPrice500.setBackgroundResource(R.drawable.bg_f5f5f5_b_222222_r5)
                findViewById<AppCompatImageView>(R.id.iv_price_500).visibility = View.VISIBLE
            } else {
                tvPrice500.setBackgroundResource(R.drawable.bg_round_f5f5f5_5)
                findViewById<AppCompatImageView>(R.id.iv_price_500).visibility = View.GONE
            }
        }


        // Buttons stay unclickable for 1s after a tap to block repeated taps
        val btReset = findViewById<AppCompatButton>(R.id.bt_reset)
        btReset.setOnClickListener {
            btReset.isClickable = false
            initSeekBarPrice()
            val tvPrice500 = findViewById<AppCompatTextView>(R.id.tv_price_500)
            tvPrice500.isSelected = false
            tvPrice500.setBackgroundResource(R.drawable.bg_round_f5f5f5_5)
            findViewById<AppCompatImageView>(R.id.iv_price_500).visibility = View.GONE

            // -1, -1 tells the caller the price filter was cleared rather than set to a range.
            callback.invoke(-1, -1)
            dismiss()
            btReset.postDelayed({ btReset.isClickable = true }, 1000)
        }
        val btConfirm = findViewById<AppCompatButton>(R.id.bt_confirm)
        btConfirm.setOnClickListener {
            btConfirm.isClickable = false
            var minPrice = 0
            var maxPrice = 0
            if (findViewById<AppCompatTextView>(R.id.tv_price_500).isSelected) {
                // 501..999999 stands for the "above 500" option
                minPrice = 501
                maxPrice = 999999
            } else {
                // The labels hold "￥" plus an integer written by onSeekBarChange, so stripping the
                // sign turns "￥120" back into 120.
                minPrice = findViewById<AppCompatTextView>(R.id.tv_price_1).text.toString().replace("￥", "").toInt()
                maxPrice = findViewById<AppCompatTextView>(R.id.tv_price_2).text.toString().replace("￥", "").toInt()
            }
            callback.invoke(minPrice, maxPrice)
            dismiss()
            btConfirm.postDelayed({ btConfirm.isClickable = true }, 1000)
        }
    }

    fun initSeekBarPrice() {
        // 501 and 999999 is the pair confirm sends for the toggle; when it comes back in, the
        // toggle is shown selected and the thumbs fall back to 0 and 500, since 999999 lies
        // outside the bar's range.
        if (dMinPrice == 501 && dMaxPrice == 999999) {
            isFlag = false
            findViewById<AppCompatTextView>(R.id.tv_price_500).setBackgroundResource(R.drawable.bg_f5f5f5_b_222222_r5)
            findViewById<AppCompatImageView>(R.id.iv_price_500).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_price_500).isSelected = true
            dMinPrice = 0
            dMaxPrice = 500
        }
        // Range is 0 to 500, with thumbs placed at dMinPrice and dMaxPrice.
        findViewById<BidirectionalSeekBar>(R.id.seekbar_price).init(
                0f,
                500f,
                dMinPrice,
                dMaxPrice,
                object : BidirectionalSeekBar.OnSeekBarChangeListener {
                    override fun onSeekBarChange(
                            view: BidirectionalSeekBar, startProgress: Float, endProgress: Float,
                            startValue: Float, endValue: Float
                    ) {
                        findViewById<AppCompatTextView>(R.id.tv_price_1).text = ("￥" + startValue.toInt())
                        findViewById<AppCompatTextView>(R.id.tv_price_2).text = ("￥" + endValue.toInt())
                        // Moving the bar normally deselects the toggle, so a range and "above 500"
                        // are never shown as chosen together; a skipped clear is used up by
                        // setting isFlag back to true.
                        if (isFlag) {
                            findViewById<AppCompatTextView>(R.id.tv_price_500).isSelected = false
                            findViewById<AppCompatTextView>(R.id.tv_price_500).setBackgroundResource(R.drawable.bg_round_f5f5f5_5)
                            findViewById<AppCompatImageView>(R.id.iv_price_500).visibility = View.GONE
                        }
                        isFlag = true
                    }

                    override fun onUnEnable(view: BidirectionalSeekBar) {}
                })
    }
}
