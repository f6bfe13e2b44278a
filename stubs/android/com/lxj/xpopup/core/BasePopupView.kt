// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils

/**
 * A popup is a full-screen layer added over the activity's decor view: a shade (dim unless
 * hasShadowBg is off) plus a frame holding the inflated [getImplLayoutId] layout, placed by the
 * subclass. Touching outside the frame or the back key (which the popup takes while it holds the
 * focus) dismisses it when the options allow.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo: PopupInfo = PopupInfo()

    /** True from [show] until [dismiss]. */
    var isShow = false
        private set

    private var created = false
    private var downOutside = false
    private val afterDismiss = ArrayList<Runnable>()
    private val shade = View(context)
    internal val contentFrame: FrameLayout = ContentFrame(context)

    protected open fun getImplLayoutId(): Int = 0

    /** Runs once, after the layout is inflated and the popup is first on screen. */
    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    /** Runs after dismiss when the builder asked for isDestroyOnDismiss. */
    protected open fun onDestroy() {}

    protected open fun getMaxWidth(): Int = 0

    protected open fun getMaxHeight(): Int = 0

    protected open fun getPopupWidth(): Int = 0

    protected open fun getPopupHeight(): Int = 0

    /** Where the content frame sits in the layer; [host] is the view the layer fills. */
    internal open fun contentLayoutParams(host: ViewGroup): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    /** Top edge of the shade within the layer. */
    internal open fun shadeTop(host: ViewGroup): Int = 0

    /** Width cap used when [getMaxWidth] gives none; [available] is the layer width. */
    internal open fun defaultMaxWidth(available: Int): Int = 0

    /** Lets anchored popups move the laid-out content frame next to their anchor. */
    internal open fun placeContent() {}

    open fun show(): BasePopupView {
        if (isShow) return this
        val activity = findActivity(context) ?: popupInfo.context?.let { findActivity(it) }
            ?: ActivityUtils.getTopActivity()
        if (activity == null || activity.isFinishing) return this
        val host = activity.window.decorView as? ViewGroup ?: return this
        if (!created) {
            removeAllViews()
            contentFrame.removeAllViews()
            val layoutId = getImplLayoutId()
            if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, contentFrame, true)
            addView(shade)
            addView(contentFrame)
        }
        shade.setBackgroundColor(if (popupInfo.hasShadowBg) SHADOW_COLOR else Color.TRANSPARENT)
        shade.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            topMargin = shadeTop(host)
        }
        contentFrame.layoutParams = contentLayoutParams(host)
        (parent as? ViewGroup)?.removeView(this)
        host.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isShow = true
        isFocusableInTouchMode = true
        requestFocus()
        if (!created) {
            created = true
            onCreate()
            popupInfo.callback?.onCreated(this)
        }
        onShow()
        popupInfo.callback?.onShow(this)
        return this
    }

    open fun dismiss() {
        if (!isShow) {
            runAfterDismiss()
            return
        }
        isShow = false
        clearFocus()
        (parent as? ViewGroup)?.removeView(this)
        onDismiss()
        popupInfo.callback?.onDismiss(this)
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy()
            created = false
        }
        runAfterDismiss()
    }

    /** Dismisses, then runs [after] once the popup is gone. */
    fun dismissWith(after: Runnable?) {
        if (after != null) afterDismiss.add(after)
        dismiss()
    }

    private fun runAfterDismiss() {
        val pending = ArrayList(afterDismiss)
        afterDismiss.clear()
        pending.forEach { it.run() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeContent()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downOutside = !isOverContent(event.x, event.y)
            MotionEvent.ACTION_UP -> if (downOutside && !isOverContent(event.x, event.y)
                && popupInfo.dismissOnTouchOutside
            ) dismiss()
        }
        // The layer is modal: touches never reach the views underneath.
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && isShow) {
            if (event.action == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun isOverContent(x: Float, y: Float): Boolean =
        x >= contentFrame.left && x < contentFrame.right && y >= contentFrame.top && y < contentFrame.bottom

    /** The anchor's bounds in [host] coordinates, or null without an anchor. */
    internal fun anchorRectIn(host: View): Rect? {
        val anchor = popupInfo.atView ?: return null
        val a = IntArray(2)
        val h = IntArray(2)
        anchor.getLocationInWindow(a)
        host.getLocationInWindow(h)
        val x = a[0] - h[0]
        val y = a[1] - h[1]
        return Rect(x, y, x + anchor.width, y + anchor.height)
    }

    /** Holds the popup's own layout and applies the size limits the subclass gives. */
    private inner class ContentFrame(context: Context) : FrameLayout(context) {
        init {
            // Keeps taps on the popup's blank areas from counting as outside touches.
            isClickable = true
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val popupWidth = getPopupWidth()
            val popupHeight = getPopupHeight()
            val maxWidth = getMaxWidth().takeIf { it > 0 }
                ?: defaultMaxWidth(MeasureSpec.getSize(widthMeasureSpec))
            val width = if (popupWidth > 0) MeasureSpec.makeMeasureSpec(popupWidth, MeasureSpec.EXACTLY)
            else capped(widthMeasureSpec, maxWidth)
            val height = if (popupHeight > 0) MeasureSpec.makeMeasureSpec(popupHeight, MeasureSpec.EXACTLY)
            else capped(heightMeasureSpec, getMaxHeight())
            super.onMeasure(width, height)
        }

        private fun capped(spec: Int, max: Int): Int {
            if (max <= 0) return spec
            val mode = MeasureSpec.getMode(spec)
            return if (mode == MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
            else MeasureSpec.makeMeasureSpec(minOf(MeasureSpec.getSize(spec), max), mode)
        }
    }

    private companion object {
        const val SHADOW_COLOR = 0x7F000000

        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
