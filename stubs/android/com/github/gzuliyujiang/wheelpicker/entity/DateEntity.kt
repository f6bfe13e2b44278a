// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker), not served by any registry: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.entity

import java.io.Serializable
import java.util.Calendar

/** A calendar date; [month] runs 1..12. */
class DateEntity : Serializable {
    var year = 0
    var month = 0
    var day = 0

    /** Local midnight at the start of this date. */
    fun toTimeInMillis(): Long = Calendar.getInstance().run {
        clear()
        set(year, month - 1, day)
        timeInMillis
    }

    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity().also {
            it.year = year
            it.month = month
            it.day = day
        }

        @JvmStatic
        fun today(): DateEntity = yearOnFuture(0)

        /** Today moved by [year] years (negative for the past). */
        @JvmStatic
        fun yearOnFuture(year: Int): DateEntity {
            val c = Calendar.getInstance()
            c.add(Calendar.YEAR, year)
            return target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        }
    }
}
