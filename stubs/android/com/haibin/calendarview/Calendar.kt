// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry: only the members this app calls.
package com.haibin.calendarview

/** One day of the calendar; [month] runs 1..12. */
class Calendar(var year: Int = 0, var month: Int = 0, var day: Int = 0) {
    override fun toString() = "$year-$month-$day"
}
