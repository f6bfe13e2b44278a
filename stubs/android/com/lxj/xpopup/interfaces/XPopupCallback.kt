// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/** Lifecycle of a shown popup. */
interface XPopupCallback {
    /** The popup's content was inflated and its onCreate ran. */
    fun onCreated(popupView: BasePopupView)

    /** The popup is on screen. */
    fun onShow(popupView: BasePopupView)

    /** The popup left the screen, however it was closed. */
    fun onDismiss(popupView: BasePopupView)
}

/** [XPopupCallback] whose methods do nothing until overridden. */
open class SimpleCallback : XPopupCallback {
    override fun onCreated(popupView: BasePopupView) {}
    override fun onShow(popupView: BasePopupView) {}
    override fun onDismiss(popupView: BasePopupView) {}
}
