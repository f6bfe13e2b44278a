/*
 * Shows the order list as five swipeable pages under a title strip, with the page chosen by the
 * routed type value. The title adapter and the fragment list are built separately but must stay in
 * the same order and have the same length, because a tab's index is also its page index. The
 * search box sends its trimmed text to every page at once. Going back sends a bus event and
 * returns to the main screen.
 */
package com.cn.caltenor.android.order

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.MainActivity
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.LazyFragment
import com.cn.caltenor.base.base.LazyFragmentAdapter
import com.cn.caltenor.base.utils.bind
import com.cn.caltenor.base.view.PagerTitleView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderListActivity : BaseActivity() {

    override fun getContentViewId(): Int = R.layout.activity_order_list

    /**
     * Filled in from the "type" intent extra by the generated injector class, and defaults to 0.
     * It is used as a page index from 0 to 4, not as an order status.
     */
    @Autowired
    @JvmField
    var type = 0

    /**
     * Page order must match the titles in initMagicIndicator, and search casts every entry to
     * OrderListFragment.
     */
    private val fragments: MutableList<LazyFragment> = ArrayList()

    override fun init() {
        initMagicIndicator()
        initViewPager()
        // Must run after initViewPager, because the adapter has to be set before the current page
        // can be chosen.
        findViewById<ViewPager2>(R.id.view_pager).currentItem = type
    }

    private fun initMagicIndicator() {
        val strings = ArrayList<String>()
        strings.add("全部")
        strings.add("待付款")
        strings.add("待使用")
        strings.add("待评价")
        strings.add("退款/售后")
        val magicIndicator: MagicIndicator = findViewById(R.id.magic_indicator)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                val simpleTitleView = PagerTitleView(context, false)
                simpleTitleView.normalColor = ColorUtils.getColor(R.color.c_666666)
                simpleTitleView.selectedColor = ColorUtils.getColor(R.color.c_222222)
                simpleTitleView.normalSize = 13
                simpleTitleView.selectedSize = 13
                simpleTitleView.isBold = true
                simpleTitleView.text = strings[index]
                // Disables the tab for 1000 ms after a tap, so rapid repeated taps do not switch
                // the page again.
                simpleTitleView.setOnClickListener {
                    simpleTitleView.isClickable = false
                    findViewById<ViewPager2>(R.id.view_pager).currentItem = index
                    simpleTitleView.postDelayed({ simpleTitleView.isClickable = true }, 1000)
                }
                return simpleTitleView
            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line at the fixed 20dp width set below, whatever the
                // width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = SizeUtils.dp2px(20.0f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3.0f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(2.0f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ColorUtils.getColor(R.color.c_478bff))
                return indicator
            }

            // Must equal fragments.size (5), or tabs and pages no longer line up.
            override fun getCount(): Int = strings.size

        }
        magicIndicator.navigator = commonNavigator
    }

    private fun initViewPager() {
        // The first tab gets status 4, and tab i gets status i−1. For example, type=2 opens the
        // third tab, which holds newInstance(1).
        fragments.add(OrderListFragment.newInstance(4))
        fragments.add(OrderListFragment.newInstance(0))
        fragments.add(OrderListFragment.newInstance(1))
        fragments.add(OrderListFragment.newInstance(2))
        fragments.add(OrderListFragment.newInstance(3))
        val viewPager2 = findViewById<ViewPager2>(R.id.view_pager)
        // A limit of 4 with five pages keeps every other page alive, so switching tabs never
        // recreates a fragment.
        viewPager2.offscreenPageLimit = fragments.size - 1
        viewPager2.adapter = LazyFragmentAdapter(this, fragments)
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        viewPager2.bind(magicIndicator)
    }

    override fun initListener() {
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        backButton.setOnClickListener {
            // Same 1000 ms debounce as the tabs, so a double tap does not run the back logic
            // twice.
            backButton.isClickable = false
            doOnBackPressed()
            backButton.postDelayed({ backButton.isClickable = true }, 1000)
        }
        findViewById<AppCompatEditText>(R.id.et_content).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun doOnBackPressed() {
        // Posted before the activities are finished. Passing false to finishToActivity closes
        // everything above MainActivity but keeps MainActivity open.
        BusUtils.post("MAIN_SWITCH", 3)
        ActivityUtils.finishToActivity(MainActivity::class.java, false)
        super.doOnBackPressed()
    }

    private fun search() {
        val text = findViewById<AppCompatEditText>(R.id.et_content).text.toString().trim()
        // Every page gets the same trimmed text, including an empty string, whether or not it is
        // showing.
        fragments.forEach { (it as OrderListFragment).search(text) }
    }

}
