// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker), not served by any registry: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

/** Year, month and day wheels that only offer dates inside the range given to [setRange]. */
class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val yearWheel = NumberPicker(context)
    private val monthWheel = NumberPicker(context)
    private val dayWheel = NumberPicker(context)
    private var start = DateEntity.yearOnFuture(-100)
    private var end = DateEntity.yearOnFuture(100)
    private var listener: OnDateSelectedListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for ((wheel, unit) in listOf(yearWheel to "年", monthWheel to "月", dayWheel to "日")) {
            wheel.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            wheel.setOnValueChangedListener { _, _, _ ->
                refreshBounds()
                listener?.onDateSelected(yearWheel.value, monthWheel.value, dayWheel.value)
            }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply { text = unit }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        setDefaultValue(DateEntity.today())
    }

    fun setRange(startValue: DateEntity, endValue: DateEntity, defaultValue: DateEntity?) {
        start = startValue
        end = endValue
        setDefaultValue(defaultValue ?: startValue)
    }

    /** Turns the wheels to [defaultValue], or to the nearest end of the range. */
    fun setDefaultValue(defaultValue: DateEntity) {
        val millis = defaultValue.toTimeInMillis().coerceIn(start.toTimeInMillis(), end.toTimeInMillis())
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        yearWheel.setBounds(start.year, end.year, c.get(Calendar.YEAR))
        refreshBounds(c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    /** Limits the month and day wheels to the chosen year and month inside the range. */
    private fun refreshBounds(month: Int = monthWheel.value, day: Int = dayWheel.value) {
        val year = yearWheel.value
        val firstMonth = if (year == start.year) start.month else 1
        val lastMonth = if (year == end.year) end.month else 12
        monthWheel.setBounds(firstMonth, lastMonth, month)
        val m = monthWheel.value
        val daysInMonth = Calendar.getInstance().run {
            clear()
            set(year, m - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val firstDay = if (year == start.year && m == start.month) start.day else 1
        val lastDay = if (year == end.year && m == end.month) minOf(end.day, daysInMonth) else daysInMonth
        dayWheel.setBounds(firstDay, lastDay, day)
    }

    private fun NumberPicker.setBounds(min: Int, max: Int, selected: Int) {
        // NumberPicker needs min <= max at every step.
        if (min > maxValue) {
            maxValue = max
            minValue = min
        } else {
            minValue = min
            maxValue = max
        }
        value = selected.coerceIn(min, max)
    }
}
