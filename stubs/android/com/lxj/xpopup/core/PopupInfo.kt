// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.View
import com.lxj.xpopup.interfaces.XPopupCallback

/** Options gathered by XPopup.Builder and read by the popup when it shows. */
class PopupInfo {
    var context: Context? = null
    var isDestroyOnDismiss = false
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var hasShadowBg = true
    var hasStatusBarShadow = false
    var isLightStatusBar = false
    var enableDrag = true
    var offsetX = 0
    var atView: View? = null
    var callback: XPopupCallback? = null
}
