// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A horizontally scrollable strip of titles from [adapter], with the adapter's indicator drawn
 * under them. With [isAdjustMode] the titles share the width equally and nothing scrolls.
 */
class CommonNavigator(context: Context) : FrameLayout(context) {

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            if (attached) build()
        }
    }
    private val scrollView = HorizontalScrollView(context)
    private val content = FrameLayout(context)
    private val titleContainer = LinearLayout(context)
    private val titles = mutableListOf<IPagerTitleView>()
    private val positions = mutableListOf<PositionData>()
    private var indicator: IPagerIndicator? = null
    private var attached = false
    private var selected = 0
    private var scrollState = 0

    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            if (attached) build()
        }

    init {
        minimumHeight = (40 * resources.displayMetrics.density).toInt()
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.isFillViewport = true
        scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        scrollView.addView(content, ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun onAttachToMagicIndicator() {
        attached = true
        build()
    }

    private fun build() {
        content.removeAllViews()
        titleContainer.removeAllViews()
        titles.clear()
        positions.clear()
        indicator = null
        val adapter = adapter ?: return
        val count = adapter.count
        if (selected >= count) selected = 0
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            val lp = if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            titleContainer.addView(title as View, lp)
            titles.add(title)
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let {
            content.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        content.addView(titleContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        titles.forEachIndexed { i, t -> if (i == selected) t.onSelected(i, count) else t.onDeselected(i, count) }
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        positions.clear()
        for (i in 0 until titleContainer.childCount) {
            val v = titleContainer.getChildAt(i)
            val innerLeft = v.left + v.paddingLeft
            val innerRight = v.right - v.paddingRight
            val center = (innerLeft + innerRight) / 2f
            var contentWidth = (innerRight - innerLeft).toFloat()
            // Here the content bounds come from measuring a TextView's text, centred within the
            // padding. The library asks titles that implement IMeasurablePagerTitleView for these
            // bounds, and otherwise uses the view's full bounds.
            if (v is TextView) contentWidth = minOf(contentWidth, v.paint.measureText(v.text.toString()))
            positions.add(
                PositionData(
                    v.left, v.top, v.right, v.bottom,
                    (center - contentWidth / 2).toInt(), (center + contentWidth / 2).toInt()
                )
            )
        }
        indicator?.onPositionDataProvide(positions)
        if (scrollState == 0) {
            indicator?.onPageScrolled(selected, 0f, 0)
            scrollToTitle(selected, 0f)
        }
    }

    /** Keeps the title at [position] (moving towards the next by [offset]) in the middle. */
    private fun scrollToTitle(position: Int, offset: Float) {
        if (isAdjustMode || positions.isEmpty()) return
        val cur = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val center = cur.horizontalCenter() + (next.horizontalCenter() - cur.horizontalCenter()) * offset
        scrollView.scrollTo((center - scrollView.width / 2f).toInt(), 0)
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        scrollToTitle(position, positionOffset)
        val count = titles.size
        if (position in 0 until count - 1) {
            // The direction flag is always true here. The library's navigator passes whether the
            // swipe runs left to right or back.
            titles[position].onLeave(position, count, positionOffset, true)
            titles[position + 1].onEnter(position + 1, count, positionOffset, true)
        }
    }

    fun onPageSelected(position: Int) {
        val count = titles.size
        if (position !in 0 until count) return
        selected = position
        titles.forEachIndexed { i, t -> if (i == position) t.onSelected(i, count) else t.onDeselected(i, count) }
        indicator?.onPageSelected(position)
        if (scrollState == 0) {
            // No scroll will follow (a tap without a pager, or a jump), so move there at once.
            indicator?.onPageScrolled(position, 0f, 0)
            scrollToTitle(position, 0f)
        }
    }

    fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        indicator?.onPageScrollStateChanged(state)
    }
}
