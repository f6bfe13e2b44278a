/*
 * A three-column grid layout manager that reports no vertical scrolling, so the list itself does
 * not scroll vertically.
 */
package com.cn.caltenor.android.order

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager internal constructor(context: Context) :
    GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
