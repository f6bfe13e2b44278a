// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

/**
 * Popup placed next to the builder's atView: below it (shifted by offsetX), or above it when there
 * is no room below, and kept inside the window.
 */
open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun contentLayoutParams(host: ViewGroup): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)

    override fun placeContent() {
        val anchor = anchorRectIn(this) ?: return
        val w = contentFrame.measuredWidth
        val h = contentFrame.measuredHeight
        val x = (anchor.left + popupInfo.offsetX).coerceAtMost(width - w).coerceAtLeast(0)
        val y = if (anchor.bottom + h > height && anchor.top - h >= 0) anchor.top - h else anchor.bottom
        contentFrame.layout(x, y, x + w, y + h)
    }
}
