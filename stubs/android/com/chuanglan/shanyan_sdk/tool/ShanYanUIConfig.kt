// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), not served by any registry: only the members this app calls.
package com.chuanglan.shanyan_sdk.tool

import android.graphics.drawable.Drawable
import android.view.View
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface

/** Look of the auth page. This stand-in shows no auth page, so the values are only kept. */
class ShanYanUIConfig private constructor(val values: Map<String, Any?>) {

    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        private fun put(key: String, value: Any?): Builder = apply { values[key] = value }

        fun setDialogTheme(isDialog: Boolean, width: Int, height: Int, offsetX: Int, offsetY: Int, isBottom: Boolean): Builder =
            put("dialogTheme", listOf(isDialog, width, height, offsetX, offsetY, isBottom))

        fun setAuthBGImgPath(drawable: Drawable?): Builder = put("authBGImg", drawable)
        fun setNavText(text: String): Builder = put("navText", text)
        fun setNavReturnImgPath(drawable: Drawable?): Builder = put("navReturnImg", drawable)
        fun setNavReturnBtnOffsetRightX(offset: Int): Builder = put("navReturnBtnOffsetRightX", offset)
        fun setNavReturnBtnWidth(width: Int): Builder = put("navReturnBtnWidth", width)
        fun setNavReturnBtnHeight(height: Int): Builder = put("navReturnBtnHeight", height)

        /**
         * In this stub each call replaces the custom view kept from an earlier call, while the
         * ShanYan SDK adds every view passed to addCustomView to its auth page.
         */
        fun addCustomView(view: View, finishAuthPage: Boolean, inNavBar: Boolean, listener: ShanYanCustomInterface?): Builder =
            put("customView", listOf(view, finishAuthPage, inNavBar, listener))

        fun setLogoHidden(hidden: Boolean): Builder = put("logoHidden", hidden)
        fun setNumFieldOffsetY(offset: Int): Builder = put("numFieldOffsetY", offset)
        fun setNumberBold(bold: Boolean): Builder = put("numberBold", bold)
        fun setNumberSize(size: Int): Builder = put("numberSize", size)
        fun setSloganOffsetY(offset: Int): Builder = put("sloganOffsetY", offset)
        fun setSloganTextSize(size: Int): Builder = put("sloganTextSize", size)
        fun setLogBtnOffsetY(offset: Int): Builder = put("logBtnOffsetY", offset)
        fun setLogBtnWidth(width: Int): Builder = put("logBtnWidth", width)
        fun setLogBtnHeight(height: Int): Builder = put("logBtnHeight", height)
        fun setLogBtnText(text: String): Builder = put("logBtnText", text)
        fun setLogBtnTextSize(size: Int): Builder = put("logBtnTextSize", size)
        fun setLogBtnImgPath(drawable: Drawable?): Builder = put("logBtnImg", drawable)
        fun setPrivacyState(checked: Boolean): Builder = put("privacyState", checked)
        fun setCheckedImgPath(drawable: Drawable?): Builder = put("checkedImg", drawable)
        fun setUncheckedImgPath(drawable: Drawable?): Builder = put("uncheckedImg", drawable)
        fun setCheckBoxWH(width: Int, height: Int): Builder = put("checkBoxWH", listOf(width, height))
        fun setPrivacyOffsetX(offset: Int): Builder = put("privacyOffsetX", offset)
        fun setPrivacyWidth(width: Int): Builder = put("privacyWidth", width)
        fun setcheckBoxOffsetXY(x: Int, y: Int): Builder = put("checkBoxOffsetXY", listOf(x, y))
        fun setPrivacyOffsetBottomY(offset: Int): Builder = put("privacyOffsetBottomY", offset)
        fun setPrivacyOffsetGravityLeft(left: Boolean): Builder = put("privacyOffsetGravityLeft", left)
        fun setPrivacyTextSize(size: Int): Builder = put("privacyTextSize", size)
        fun setOperatorPrivacyAtLast(atLast: Boolean): Builder = put("operatorPrivacyAtLast", atLast)
        fun setAppPrivacyColor(baseColor: Int, linkColor: Int): Builder = put("appPrivacyColor", listOf(baseColor, linkColor))

        fun setPrivacyText(text1: String, text2: String, text3: String, text4: String, text5: String): Builder =
            put("privacyText", listOf(text1, text2, text3, text4, text5))

        fun build(): ShanYanUIConfig = ShanYanUIConfig(LinkedHashMap(values))
    }
}
