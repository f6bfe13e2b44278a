// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker), not served by any registry: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnDateSelectedListener {
    /** [month] runs 1..12. */
    fun onDateSelected(year: Int, month: Int, day: Int)
}
