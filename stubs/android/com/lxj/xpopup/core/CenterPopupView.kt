// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core

import android.content.Context

/** Popup centred in the window, at most 80% of its width unless getMaxWidth says otherwise. */
open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun defaultMaxWidth(available: Int): Int = (available * 0.8f).toInt()
}
