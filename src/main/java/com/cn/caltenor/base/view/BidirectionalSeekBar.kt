package com.cn.caltenor.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.cn.caltenor.base.R
import kotlin.math.abs

/**
 * 双向滑动选择条
 * A range slider with a start and an end thumb on one track. Progress runs from 0 to 100 along the
 * track and maps linearly onto the value range given to [init]; the start thumb never passes the
 * end thumb.
 */
class BidirectionalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSeekBarChangeListener {
        /**
         * Called from [init] and on every thumb move. Progress is 0..100; values are in the
         * init range, e.g. progress 50 of 0..500 is value 250.
         */
        fun onSeekBarChange(
            view: BidirectionalSeekBar,
            startProgress: Float,
            endProgress: Float,
            startValue: Float,
            endValue: Float
        )

        /**
         * Called when the bar is touched while disabled; the thumbs do not move.
         */
        fun onUnEnable(view: BidirectionalSeekBar)
    }

    private val density = resources.displayMetrics.density
    private val thumbRadius = 11 * density
    private val trackHeight = 4 * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.c_eeeeee) }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.c_478bff) }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.white) }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.c_478bff)
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
    }
    private val rect = RectF()

    private var minValue = 0f
    private var maxValue = 100f
    private var startProgress = 0f
    private var endProgress = 100f
    private var listener: OnSeekBarChangeListener? = null

    /** Which thumb the current drag moves. */
    private var dragging = DRAG_NONE
    private var downX = 0f

    /**
     * Sets the value range, places the thumbs at [start] and [end] (clamped into the range and put
     * in order) and reports that position once to [l].
     */
    fun init(min: Float, max: Float, start: Int, end: Int, l: OnSeekBarChangeListener) {
        minValue = min
        maxValue = if (max > min) max else min + 1f
        listener = l
        val s = toProgress(start.toFloat())
        val e = toProgress(end.toFloat())
        startProgress = minOf(s, e)
        endProgress = maxOf(s, e)
        invalidate()
        notifyChange()
    }

    private fun toProgress(value: Float): Float =
        ((value - minValue) / (maxValue - minValue) * 100f).coerceIn(0f, 100f)

    private fun toValue(progress: Float): Float = minValue + (maxValue - minValue) * progress / 100f

    private fun notifyChange() {
        listener?.onSeekBarChange(this, startProgress, endProgress, toValue(startProgress), toValue(endProgress))
    }

    private val trackLeft get() = paddingLeft + thumbRadius
    private val trackRight get() = width - paddingRight - thumbRadius

    private fun xOf(progress: Float): Float = trackLeft + (trackRight - trackLeft) * progress / 100f

    private fun progressAt(x: Float): Float {
        val length = trackRight - trackLeft
        if (length <= 0f) return 0f
        return ((x - trackLeft) / length * 100f).coerceIn(0f, 100f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedHeight = (thumbRadius * 2 + thumbStrokePaint.strokeWidth).toInt() + paddingTop + paddingBottom
        val wantedWidth = (thumbRadius * 4).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(maxOf(wantedWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(maxOf(wantedHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val half = trackHeight / 2
        rect.set(trackLeft, cy - half, trackRight, cy + half)
        canvas.drawRoundRect(rect, half, half, trackPaint)
        val startX = xOf(startProgress)
        val endX = xOf(endProgress)
        rect.set(startX, cy - half, endX, cy + half)
        canvas.drawRect(rect, rangePaint)
        val r = thumbRadius - thumbStrokePaint.strokeWidth / 2
        canvas.drawCircle(startX, cy, r, thumbPaint)
        canvas.drawCircle(startX, cy, r, thumbStrokePaint)
        canvas.drawCircle(endX, cy, r, thumbPaint)
        canvas.drawCircle(endX, cy, r, thumbStrokePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) listener?.onUnEnable(this)
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                val toStart = abs(event.x - xOf(startProgress))
                val toEnd = abs(event.x - xOf(endProgress))
                // Overlapping thumbs: the first move's direction picks the thumb.
                dragging = when {
                    toStart < toEnd -> DRAG_START
                    toEnd < toStart -> DRAG_END
                    else -> DRAG_EITHER
                }
                // Keeps a surrounding scroll or popup from taking the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == DRAG_EITHER && event.x != downX) {
                    dragging = if (event.x < downX) DRAG_START else DRAG_END
                }
                moveTo(event.x)
                return true
            }
            MotionEvent.ACTION_UP -> {
                dragging = DRAG_NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                performClick()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = DRAG_NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    /** Moves the dragged thumb to x, kept between 0 and the other thumb, and reports a change. */
    private fun moveTo(x: Float) {
        val p = progressAt(x)
        val changed = when (dragging) {
            DRAG_START -> {
                val new = minOf(p, endProgress)
                (new != startProgress).also { startProgress = new }
            }
            DRAG_END -> {
                val new = maxOf(p, startProgress)
                (new != endProgress).also { endProgress = new }
            }
            else -> false
        }
        if (changed) {
            invalidate()
            notifyChange()
        }
    }

    private companion object {
        const val DRAG_NONE = 0
        const val DRAG_START = 1
        const val DRAG_END = 2
        const val DRAG_EITHER = 3
    }
}
