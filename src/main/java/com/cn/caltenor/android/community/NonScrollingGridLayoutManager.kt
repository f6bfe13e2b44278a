/*
 * A three-column grid whose vertical scrolling is turned off, so the list never scrolls by itself.
 */
package com.cn.caltenor.android.community

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean = false // Disable vertical scrolling
}
