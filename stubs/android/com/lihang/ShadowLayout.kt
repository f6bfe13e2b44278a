// Stand-in for ShadowLayout (com.lihang.ShadowLayout), not served by any registry: only the members this app calls.
package com.lihang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout that draws a white rounded card with a soft shadow behind its children. */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val shadowRadius = 5 * density
    private val cornerRadius = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(shadowRadius, 0f, density, 0x33000000)
    }
    private val rect = RectF()

    init {
        setWillNotDraw(false)
        // The shadow layer is drawn reliably only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val inset = (shadowRadius + density).toInt()
        setPadding(paddingLeft + inset, paddingTop + inset, paddingRight + inset, paddingBottom + inset)
    }

    override fun onDraw(canvas: Canvas) {
        val inset = shadowRadius + density
        rect.set(inset, inset, width - inset, height - inset)
        if (rect.width() > 0 && rect.height() > 0) canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        super.onDraw(canvas)
    }
}
