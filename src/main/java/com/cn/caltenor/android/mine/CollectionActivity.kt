/*
 * Builds a favourites screen with two pages in a ViewPager2: a club list at index 0 and a goods
 * list at index 1, with a MagicIndicator tab bar above them. A POST request fills categoryList.
 * The filter button opens a CollectionScreenDialog popup and passes it categoryList, pos and type.
 * The dialog's callback writes pos and type back, relabels the button and refreshes both pages.
 * That callback reaches the pages by index, so initViewPager must have run and kept the
 * club-then-goods order.
 */
package com.cn.caltenor.android.mine

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.android.mine.dialog.CollectionScreenDialog
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.base.FragmentAdapter
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.utils.bind
import com.cn.caltenor.base.view.PagerTitleView
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import kotlinx.android.synthetic.main.activity_collection.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CollectionActivity : BaseActivity() {
    /**
     * The order is fixed: 0 is the club page and 1 is the goods page. The filter callback casts by
     * these indices, so reordering initViewPager breaks it.
     */
    private val fragments = mutableListOf<BaseFragment>()
    /**
     * Starts empty and is filled only when getData's request returns. The dialog gets this same
     * list object, not a copy.
     */
    val categoryList = mutableListOf<CategoryListModel>()
    /**
     * -1 means no type is chosen.
     */
    var type = -1
    /**
     * -1 means no filter. Any value above -1 marks the filter as active in the button label.
     */
    var pos = -1

    override fun getContentViewId(): Int {
        return R.layout.activity_collection
    }

    /**
     * The tabs and pager are built before the request starts, so the pages exist even if the
     * request fails or returns nothing.
     */
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("收藏")
        initMagicIndicator()
        initViewPager()
        /**
         * 获取商家二级分类列表
         */
        getData()
    }

    private fun getData() {
        scopeDialog {
            // A null result leaves categoryList unchanged. A list result is appended, not swapped
            // in, so calling this twice would repeat the entries.
            val result = Post<MutableList<CategoryListModel>?>("app/merchant/getSecondaryCategories").await()
            result?.let {
                categoryList.addAll(it)
            }
        }
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().let { view ->
            view.setOnClickListener {
                // Clicks are ignored for 1000 ms after a tap, so a double tap cannot call finish
                // twice.
                view.isClickable = false
                finish()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_screen).let { view ->
            view.setOnClickListener {
                view.isClickable = false
                // isSelected records whether the popup is shown. The right-hand arrow icon
                // switches with it.
                if (tv_screen.isSelected) {
                    tv_screen.isSelected = false
                    tv_screen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_5,
                        0
                    )
                } else {
                    tv_screen.isSelected = true
                    tv_screen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_6,
                        0
                    )

                    // The popup is anchored to the tapped button and destroyed when dismissed, so
                    // each open builds a new dialog from the current pos and type.
                    val popupView = XPopup.Builder(mActivity)
                        .atView(view) // 依附于所点击的View
                        .isLightStatusBar(true)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(object : SimpleCallback() {
                            // Resets the selected state and the arrow whenever the popup closes,
                            // so the next tap opens it again.
                            override fun onDismiss(popupView: BasePopupView) {
                                tv_screen.isSelected = false
                                tv_screen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.mipmap.ic_arrow_5,
                                    0
                                )
                            }
                        })
                        .asCustom(CollectionScreenDialog(mActivity).apply {
                            dCategoryList = categoryList
                            dPos = pos
                            dType = type
                            // For example, selectedPos 3 sets pos to 3, and the label becomes bold
                            // with the "(1)" suffix. selectedPos -1 turns it back to the plain
                            // label. Both pages are refreshed either way.
                            callback = { selectedType, selectedPos ->
                                pos = selectedPos
                                type = selectedType
                                if (pos > -1) {
                                    tv_screen.paint.isFakeBoldText = true
                                    tv_screen.text = "筛选(1)"
                                } else {
                                    tv_screen.paint.isFakeBoldText = false
                                    tv_screen.text = "筛选"
                                }
                                (fragments[0] as CollectionClubListFragment).refresh()
                                (fragments[1] as CollectionGoodsListFragment).refresh()
                            }
                        })
                    popupView.show()
                }
                // Runs in both branches, so the button is clickable again after one second whether
                // or not a popup was opened.
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
    }

    private fun initMagicIndicator() {
        val titleList = mutableListOf<String>()
        titleList.add("商家")
        titleList.add("商品")
        findViewById<MagicIndicator>(R.id.magicIndicator).also {
            CommonNavigator(mContext).run {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // Two tabs, which matches the two fragments added in initViewPager.
                        return titleList.size
                    }

                    override fun getTitleView(
                        context: Context,
                        index: Int
                    ): PagerTitleView {
                        return PagerTitleView(context).apply {
                            setNormalColor(ColorUtils.getColor(R.color.c_666666))
                            setSelectedColor(ColorUtils.getColor(R.color.c_222222))
                            setNormalSize(13)
                            setSelectedSize(13)
                            setBold(true)
                            text = titleList[index]
                            setOnClickListener {
                                isClickable = false
                                // The title at position index selects the page at the same index,
                                // so titleList and fragments must stay in the same order.
                                this@CollectionActivity.findViewById<ViewPager2>(R.id.viewPager).currentItem = index
                                postDelayed({ isClickable = true }, 1000L)
                            }
                        }
                    }

                    override fun getIndicator(context: Context): LinePagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY draws the underline at the fixed lineWidth of 20 dp,
                            // not at the width of the title.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineWidth = SizeUtils.dp2px(20.0f).toFloat()
                            lineHeight = SizeUtils.dp2px(3.0f).toFloat()
                            roundRadius = SizeUtils.dp2px(2.0f).toFloat()
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2.0f)
                            setColors(ColorUtils.getColor(R.color.c_478bff))
                        }
                    }
                }
                // With adjust mode off, each title keeps its own width instead of sharing the bar
                // width equally.
                isAdjustMode = false
                it.navigator = this
            }
        }
    }

    private fun initViewPager() {
        fragments.add(CollectionClubListFragment.newInstance())
        fragments.add(CollectionGoodsListFragment.newInstance())
        findViewById<ViewPager2>(R.id.viewPager).also {
            // With two fragments this is 1, so the page that is not shown stays alive.
            it.setOffscreenPageLimit(fragments.size - 1)
            it.adapter =
                FragmentAdapter(this@CollectionActivity, fragments)
            val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
            // Links the pager with the tab bar so that swiping and tab selection stay in step.
            bind(it, magicIndicator)
        }
    }
}
