/*
 * Shows a wallet details screen with two swipeable pages, income details and withdrawal history,
 * under a tab strip. init sets the top bar title, builds the MagicIndicator tabs, then fills the
 * ViewPager2 and binds the pager to those tabs. Tab titles and fragments are separate lists whose
 * positions must line up, because a tab's index is used directly as the page index.
 */
package com.cn.caltenor.android.merchant

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.base.FragmentAdapter
import com.cn.caltenor.base.utils.bind
import com.cn.caltenor.base.view.PagerTitleView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 介绍：明细
 */
class WalletDetailsActivity : BaseActivity() {
    /**
     * Filled once in initViewPager and handed to the adapter, so its order defines page indices 0
     * and 1.
     */
    private val fragments: MutableList<BaseFragment> = ArrayList()
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("明细")
        initMagicIndicator()
        initViewPager()

    }

    /**
     * Each tap on the back button disables it, closes the screen, and re-enables it after 1000 ms,
     * so a fast double tap cannot fire twice.
     */
    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().apply {
            // 防止重复点击，1秒后恢复可点击
            setOnClickListener {
                isClickable = false
                finish()
                postDelayed({ isClickable = true }, 1000L)
            }
        }
    }

    /**
     * 初始化切换器
     */
    private fun initMagicIndicator() {
        // Title order must match the fragment order in initViewPager: index 0 goes to the income
        // fragment and index 1 to the withdrawal fragment.
        val list: ArrayList<String> = arrayListOf<String>().apply {
            add("收益明细")
            add("提现历史")
        }
        findViewById<MagicIndicator>(R.id.magicIndicator).also { magicIndicator ->
            CommonNavigator(mContext).also {
                it.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // Drives how many tabs the navigator creates; if it differed from the
                        // fragment count, a tab could point at a page that does not exist.
                        return list.size
                    }

                    // Tabs show gray 14 text when idle and darker 16 text when selected, and stay
                    // bold in both states.
                    override fun getTitleView(context: Context, index: Int): PagerTitleView {
                        return PagerTitleView(context).apply {
                            normalColor = ColorUtils.getColor(R.color.c_666666)
                            selectedColor = ColorUtils.getColor(R.color.c_222222)
                            normalSize = 14
                            selectedSize = 16
                            isBold = true
                            text = list[index]
                            // 防止重复点击，1秒后恢复可点击
                            setOnClickListener {
                                // Tapping tab 1 moves the pager to page 1; the tab stays
                                // unclickable for 1000 ms after the tap.
                                isClickable = false
                                this@WalletDetailsActivity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index)
                                postDelayed({ isClickable = true }, 1000L)
                            }
                        }
                    }

                    override fun getIndicator(context: Context): LinePagerIndicator {
                        //控件宽度
                        val indicatorWidth: Float = SizeUtils.dp2px(20f).toFloat()
                        val indicator = LinePagerIndicator(context).apply {
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2.0f)
                            setColors(ColorUtils.getColor(R.color.c_478bff))
                            // Exact mode draws the line at the 20dp lineWidth, whatever the width
                            // of the tab title.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineWidth = indicatorWidth
                            lineHeight = SizeUtils.dp2px(3f).toFloat()
                            roundRadius = SizeUtils.dp2px(2f).toFloat()
                        }
                        return indicator
                    }
                }
                // Turned off so tabs keep their own widths instead of splitting the navigator's
                // width evenly.
                it.isAdjustMode = false
            }.let { commonNavigator ->
                magicIndicator.setNavigator(commonNavigator)
            }
        }
    }

    private fun initViewPager() {
        fragments.apply {
            add(IncomeDetailFragment.newInstance())
            add(WithdrawalDetailsFragment.newInstance())
        }
        findViewById<ViewPager2>(R.id.viewPager).apply {
            // With two fragments this is 2 - 1 = 1, so the page that is not shown is kept
            // alongside the current one.
            offscreenPageLimit = fragments.size - 1
            adapter = FragmentAdapter(mActivity, fragments)
        }.also { viewPager2 ->
            viewPager2.bind(findViewById<MagicIndicator>(R.id.magicIndicator))
        }
    }
    override fun getContentViewId(): Int {
        return R.layout.activity_wallet_details
    }
}
