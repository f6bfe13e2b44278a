// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupCallback

class XPopup private constructor() {

    /** Collects the options, then hands them to the popup that [asCustom] or a list helper returns. */
    class Builder(context: Context) {
        private val popupInfo = PopupInfo().also { it.context = context }
        private val context = context

        fun isDestroyOnDismiss(isDestroyOnDismiss: Boolean): Builder = apply { popupInfo.isDestroyOnDismiss = isDestroyOnDismiss }

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { popupInfo.dismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { popupInfo.dismissOnBackPressed = dismiss }

        fun hasShadowBg(hasShadowBg: Boolean): Builder = apply { popupInfo.hasShadowBg = hasShadowBg }

        /**
         * In this stub hasStatusBarShadow and isLightStatusBar are only stored and no popup reads
         * them, whereas XPopup uses them to shade the status bar and set its icon colour.
         */
        fun hasStatusBarShadow(hasStatusBarShadow: Boolean): Builder = apply { popupInfo.hasStatusBarShadow = hasStatusBarShadow }

        fun isLightStatusBar(isLightStatusBar: Boolean): Builder = apply { popupInfo.isLightStatusBar = isLightStatusBar }

        /**
         * enableDrag is only stored here and the popups cannot be dragged, unlike XPopup, whose
         * bottom popups can be dragged down to close.
         */
        fun enableDrag(enableDrag: Boolean): Builder = apply { popupInfo.enableDrag = enableDrag }

        fun offsetX(offsetX: Int): Builder = apply { popupInfo.offsetX = offsetX }

        fun atView(atView: View?): Builder = apply { popupInfo.atView = atView }

        fun setPopupCallback(callback: XPopupCallback?): Builder = apply { popupInfo.callback = callback }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }

        fun asBottomList(
            title: CharSequence?,
            data: Array<String>,
            iconIds: IntArray?,
            checkedPosition: Int,
            enableDrag: Boolean,
            selectListener: OnSelectListener,
            bindLayoutId: Int,
            bindItemLayoutId: Int,
        ): BottomListPopupView {
            popupInfo.enableDrag = enableDrag
            val popup = BottomListPopupView(context, bindLayoutId, bindItemLayoutId)
            popup.title = title
            popup.data = data
            popup.iconIds = iconIds
            popup.checkedPosition = checkedPosition
            popup.selectListener = selectListener
            popup.popupInfo = popupInfo
            return popup
        }

        fun asAttachList(data: Array<String>, iconIds: IntArray?, selectListener: OnSelectListener): AttachListPopupView =
            asAttachList(data, iconIds, selectListener, 0, 0)

        fun asAttachList(
            data: Array<String>,
            iconIds: IntArray?,
            selectListener: OnSelectListener,
            bindLayoutId: Int,
            bindItemLayoutId: Int,
        ): AttachListPopupView {
            val popup = AttachListPopupView(context, bindLayoutId, bindItemLayoutId)
            popup.data = data
            popup.iconIds = iconIds
            popup.selectListener = selectListener
            popup.popupInfo = popupInfo
            return popup
        }
    }
}
