/*
 * Shows a date-wheel popup for choosing a filter date and reports the result as an unpadded
 * "year-month-day" string through callback. dTime holds the initial date, and wheel scrolling
 * updates it. Confirm sends dTime, and reset sends today's date. Both buttons then close the
 * popup.
 */
package com.cn.caltenor.android.home.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.cn.caltenor.android.R
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.lxj.xpopup.impl.PartShadowPopupView

class TimeScreenDialog(context: Context) : PartShadowPopupView(context) {

    /**
     * Must hold three dash-separated integers before onCreate, because they are parsed with split
     * and toInt to set the wheel's start position.
     */
    var dTime = ""
    var callback: (String) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_time_screen
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<DateWheelLayout>(R.id.dateWheelLayout).apply {
            // Limits choices to the span from yearOnFuture(-1) to today and starts the wheel on
            // the date in dTime.
            setRange(DateEntity.yearOnFuture(-1), DateEntity.today(), DateEntity.target(
                    dTime.split("-")[0].toInt(),
                    dTime.split("-")[1].toInt(),
                    dTime.split("-")[2].toInt()))
        }
        // Month and day are not zero-padded here, so dTime uses the same format as the reset
        // string.
        findViewById<DateWheelLayout>(R.id.dateWheelLayout).setOnDateSelectedListener { year, month, day ->
            dTime = "$year-$month-$day"
        }
        // 重置（防重复点击：点击后禁用，1 秒后恢复可点击）
        val resetButton = findViewById<AppCompatButton>(R.id.bt_reset)
        resetButton.setOnClickListener {
            resetButton.isClickable = false
            // Reset moves the wheel to today and reports today at once, without waiting for
            // confirm.
            val dateEntity = DateEntity.today()
            findViewById<DateWheelLayout>(R.id.dateWheelLayout).setDefaultValue(dateEntity)
            callback("${dateEntity.year}-${dateEntity.month}-${dateEntity.day}")
            dismiss()
            resetButton.postDelayed({ resetButton.isClickable = true }, 1000L)
        }
        // 确定
        val confirmButton = findViewById<AppCompatButton>(R.id.bt_confirm)
        confirmButton.setOnClickListener {
            confirmButton.isClickable = false
            // If the wheel was never scrolled, the dTime passed in is sent back unchanged.
            callback(dTime)
            dismiss()
            confirmButton.postDelayed({ confirmButton.isClickable = true }, 1000L)
        }
    }
}
