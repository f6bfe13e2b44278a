/*
 * Hosts two child pages, the square and the chat room, in a ViewPager2 beneath a MagicIndicator
 * tab bar. init builds the indicator first and then the pages, and initFragment finally links the
 * pager to the indicator. The title list and the fragments list must stay the same length and
 * order, because a title's index is passed straight to setCurrentItem. Swiping is turned off, so
 * title clicks are the only way to switch pages.
 */
package com.cn.caltenor.android.community

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.base.FragmentAdapter1
import com.cn.caltenor.base.utils.bind
import com.cn.caltenor.base.view.PagerTitleView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CommunityHomeFragment : BaseFragment() {

    /**
     * Child pages in tab order: index 0 is the square page and index 1 is the chat room page,
     * matching the titles in initMagicIndicator.
     */
    private val fragments = mutableListOf<BaseFragment>()

    companion object {
        fun newInstance() = CommunityHomeFragment()
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_community_home
    }

    override fun init() {
        // An alpha of 0 makes the top bar background fully transparent.
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setBackgroundAlpha(0)
        /**
         * 广场、聊天室子标题栏
         */
        initMagicIndicator()
        /**
         * 广场、聊天室子页面
         */
        initFragment()
    }

    private fun initMagicIndicator() {
        // Titles in tab order; their count must equal the number of fragments added in
        // initFragment.
        val list = arrayListOf("广场", "聊天室")
        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).apply {
            val commonNavigator = CommonNavigator(mContext)
            // With adjust mode off, titles keep their own widths instead of splitting the bar
            // evenly.
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getTitleView(context: Context, index: Int): PagerTitleView {
                    val clipPagerTitleView = PagerTitleView(context)
                    clipPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c_999999))
                    clipPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c_222222))
                    clipPagerTitleView.setNormalSize(14)
                    clipPagerTitleView.setSelectedSize(18)
                    clipPagerTitleView.paint.isFakeBoldText = true
                    clipPagerTitleView.text = list[index]
                    // The tap jumps to the page without smooth scrolling, then the title ignores
                    // clicks for one second.
                    clipPagerTitleView.setOnClickListener {
                        it.isClickable = false
                        requireView().findViewById<ViewPager2>(R.id.viewPager)
                            .setCurrentItem(index, false)
                        it.postDelayed({ it.isClickable = true }, 1000)
                    }
                    return clipPagerTitleView
                }

                override fun getIndicator(context: Context?): LinePagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // Wrap-content mode sizes the underline to the title's text width.
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                    indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                    // Separate start and end interpolators let the line's leading and trailing
                    // edges move at different rates during a page change.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(ColorUtils.getColor(R.color.c_478bff))
                    return indicator
                }

            }
            navigator = commonNavigator
        }
    }

    private fun initFragment() {
        fragments.add(CommunitySquareHomeFragment.newInstance())
        fragments.add(CommunityChatRoomFragment.newInstance())
        val viewPagerAdapter = FragmentAdapter1(this, fragments)
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = viewPagerAdapter
            // With two fragments this is 1, so the hidden page stays created. ViewPager2 accepts
            // only values of at least 1 or its default constant, so this needs at least two
            // fragments.
            offscreenPageLimit = fragments.size - 1
            // Swiping is disabled, so pages change only through title clicks.
            isUserInputEnabled = false
        }

        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        // bind is the project's ViewPager2 extension. It runs after both the navigator and the
        // adapter are set, because init calls initMagicIndicator before initFragment.
        requireView().findViewById<ViewPager2>(R.id.viewPager).bind(magicIndicator)
    }

}
