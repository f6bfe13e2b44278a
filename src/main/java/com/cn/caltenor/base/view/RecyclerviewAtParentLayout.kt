package com.cn.caltenor.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal RecyclerView strip inside a scrolling parent (pager, refresh layout, scroll view).
 * A mainly sideways drag that the strip can still scroll is kept by the strip; a mainly vertical
 * drag, or one past the strip's end, is left to the parent.
 */
class RecyclerviewAtParentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Claimed at once so the parent cannot take the gesture before its direction is
                // known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // A drag to the left (dx < 0) scrolls the content towards its end.
                    val horizontal = abs(dx) > abs(dy) && canScrollHorizontally(if (dx < 0) 1 else -1)
                    parent?.requestDisallowInterceptTouchEvent(horizontal)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
