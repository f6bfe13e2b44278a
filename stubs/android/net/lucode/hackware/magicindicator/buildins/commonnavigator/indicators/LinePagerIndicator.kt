// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/** A rounded line along the bottom, under the selected title, that slides as the pager scrolls. */
class LinePagerIndicator(context: Context?) : View(context), IPagerIndicator {

    companion object {
        /** As wide as the title view. */
        const val MODE_MATCH_EDGE = 0
        /** As wide as the title's text. */
        const val MODE_WRAP_CONTENT = 1
        /** [lineWidth] wide, centred on the title. */
        const val MODE_EXACTLY = 2
    }

    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 10 * resources.displayMetrics.density
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private var colors = intArrayOf(Color.BLACK)
    private var positions: List<PositionData> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val rect = RectF()
    private var lineLeft = 0f
    private var lineRight = 0f

    fun setColors(vararg colors: Int) {
        if (colors.isNotEmpty()) this.colors = colors
        invalidate()
    }

    private fun leftOf(p: PositionData) = when (mode) {
        MODE_WRAP_CONTENT -> p.contentLeft.toFloat()
        MODE_EXACTLY -> p.horizontalCenter() - lineWidth / 2
        else -> p.left.toFloat()
    }

    private fun rightOf(p: PositionData) = when (mode) {
        MODE_WRAP_CONTENT -> p.contentRight.toFloat()
        MODE_EXACTLY -> p.horizontalCenter() + lineWidth / 2
        else -> p.right.toFloat()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val cur = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        // The two ends move at different rates, so the line stretches and then shrinks.
        lineLeft = leftOf(cur) + (leftOf(next) - leftOf(cur)) * startInterpolator.getInterpolation(positionOffset)
        lineRight = rightOf(cur) + (rightOf(next) - rightOf(cur)) * endInterpolator.getInterpolation(positionOffset)
        paint.color = colors[Math.floorMod(position, colors.size)]
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList.toList()
    }

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty() || lineRight <= lineLeft) return
        rect.set(lineLeft, height - lineHeight, lineRight, height.toFloat())
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }
}
