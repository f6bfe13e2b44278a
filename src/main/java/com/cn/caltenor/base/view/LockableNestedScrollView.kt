/*
 * A NestedScrollView whose touch scrolling can be switched off with setScrollingEnabled. While
 * disabled, it neither handles nor intercepts touches, so they pass to its children.
 */
package com.cn.caltenor.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Starts true, so the view scrolls normally until disabled.
     */
    private var scrollable: Boolean = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When false, the && short-circuits: super is skipped and the event is not consumed.
        return scrollable && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false while locked leaves touch streams to child views instead of taking them
        // for scrolling.
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }

}
