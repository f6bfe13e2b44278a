// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry: only the members this app calls.
package com.bigkoo.convenientbanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener

/**
 * Pages made by a [CBViewHolderCreator] from a data list, in a ViewPager2 that loops, with a row of
 * indicator dots and optional automatic turning on the main looper.
 */
class ConvenientBanner<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private val dots = LinearLayout(context)
    private val handler = Handler(Looper.getMainLooper())
    private var data: List<T> = emptyList()
    private var creator: CBViewHolderCreator? = null
    private var indicatorIds: IntArray? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var turning = false
    private var interval = 0L

    private val turnTask = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            if (count > 1) {
                val next = pager.currentItem + 1
                if (next < count) pager.setCurrentItem(next, true) else pager.setCurrentItem(0, false)
            }
            handler.postDelayed(this, interval)
        }
    }

    private val adapter = object : RecyclerView.Adapter<Holder<T>>() {
        override fun getItemCount(): Int = if (data.size > 1) data.size * LOOP_PAGES else data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<T> {
            val creator = creator!!
            val view = LayoutInflater.from(parent.context).inflate(creator.getLayoutId(), parent, false)
            view.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            @Suppress("UNCHECKED_CAST")
            val holder = creator.createHolder(view) as Holder<T>
            holder.initView(view)
            return holder
        }

        override fun onBindViewHolder(holder: Holder<T>, position: Int) {
            val index = position % data.size
            holder.updateUI(data[index])
            holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(index) }
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dots.orientation = LinearLayout.HORIZONTAL
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
            bottomMargin = dp(10)
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDots()
            }
        })
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    fun setPages(holderCreator: CBViewHolderCreator, datas: List<T>): ConvenientBanner<T> {
        creator = holderCreator
        data = datas
        pager.adapter = adapter
        adapter.notifyDataSetChanged()
        // Start in the middle of the looped pages, on the first item, so both directions can scroll.
        pager.setCurrentItem(if (datas.size > 1) datas.size * (LOOP_PAGES / 2) else 0, false)
        buildDots()
        return this
    }

    /** [ids] are the drawables of an unselected and of the selected dot. */
    fun setPageIndicator(ids: IntArray): ConvenientBanner<T> {
        indicatorIds = ids
        buildDots()
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): ConvenientBanner<T> {
        onItemClickListener = listener
        return this
    }

    fun startTurning(autoTurningTime: Long): ConvenientBanner<T> {
        stopTurning()
        turning = true
        interval = autoTurningTime
        handler.postDelayed(turnTask, interval)
        return this
    }

    fun stopTurning() {
        turning = false
        handler.removeCallbacks(turnTask)
    }

    private fun buildDots() {
        dots.removeAllViews()
        val ids = indicatorIds ?: return
        if (ids.size < 2) return
        for (i in data.indices) {
            dots.addView(ImageView(context), LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(dp(3), 0, dp(3), 0) })
        }
        updateDots()
    }

    private fun updateDots() {
        val ids = indicatorIds ?: return
        if (data.isEmpty() || dots.childCount != data.size) return
        val current = pager.currentItem % data.size
        for (i in 0 until dots.childCount) {
            (dots.getChildAt(i) as ImageView).setImageResource(if (i == current) ids[1] else ids[0])
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Turning pauses while a finger is down.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> handler.removeCallbacks(turnTask)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (turning) {
                    handler.removeCallbacks(turnTask)
                    handler.postDelayed(turnTask, interval)
                }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (turning) {
            handler.removeCallbacks(turnTask)
            handler.postDelayed(turnTask, interval)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(turnTask)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Pages of a ViewPager2 fill it, so without a fixed height the banner takes half its width.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val height = MeasureSpec.getSize(widthMeasureSpec) / 2
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private companion object {
        /** How many times the list repeats, so the pages seem to loop. */
        const val LOOP_PAGES = 200
    }
}
