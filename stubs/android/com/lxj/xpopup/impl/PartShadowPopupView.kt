// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView

/**
 * Full-width popup that drops down from the bottom of the builder's atView; only the area below
 * the anchor is shaded, and a touch anywhere outside the content (above the anchor too) dismisses.
 */
open class PartShadowPopupView(context: Context) : BasePopupView(context) {
    override fun shadeTop(host: ViewGroup): Int = anchorRectIn(host)?.bottom ?: 0

    override fun contentLayoutParams(host: ViewGroup): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP).apply {
            topMargin = shadeTop(host)
        }
}
