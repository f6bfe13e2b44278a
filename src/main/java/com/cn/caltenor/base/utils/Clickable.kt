/*
 * Makes a span of text clickable: taps go to the given listener, and the text is drawn in a color
 * resource without underline, with a default resource used when 0 is passed.
 */
package com.cn.caltenor.base.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.cn.caltenor.base.R

class Clickable @JvmOverloads constructor(
    private val listener: View.OnClickListener /** 接管点击事件  */,
    /** 字体颜色  */
    color: Int = 0
) : ClickableSpan() {
    /**
     * Holds a color resource id, not an ARGB value, because updateDrawState resolves it through
     * ColorUtils.getColor.
     */
    private var color: Int

    /** 构造方法  */
    init {
        if (color == 0) {
            this.color = R.color.c_2d2926
        } else {
            this.color = color
        }
    }

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        /** 设置文字颜色  */
        textPaint.color = ColorUtils.getColor(color)
        /** 设置下划线  */
        textPaint.isUnderlineText = false
    }
}
