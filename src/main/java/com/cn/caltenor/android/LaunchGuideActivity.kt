/*
 * Shows a three-page swipeable launch guide whose start button appears only on the last page.
 * resList feeds LaunchGuideAdapter, which binds one drawable to each page. The page-change
 * callback colours three indicator views so that the current page's view is c_222222 and the
 * others are c_eeeeee. The views looked up in init and initListener come from the layout returned
 * by getContentViewId. Tapping the start button runs LaunchGuideClickListener, which records the
 * guide as seen and closes this screen.
 */
package com.cn.caltenor.android

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.cn.caltenor.base.base.BaseActivity

class LaunchGuideActivity : BaseActivity() {

    /**
     * The list order sets the page order, and its three entries match the three position cases
     * handled in onPageSelected.
     */
    private val resList = mutableListOf(
        R.mipmap.ic_launch_guide_1,
        R.mipmap.ic_launch_guide_2,
        R.mipmap.ic_launch_guide_3
    )

    override fun getContentViewId(): Int {
        return R.layout.activity_launch_guide
    }

    override fun init() {

        findViewById<ViewPager2>(R.id.viewPager).adapter = LaunchGuideAdapter(resList)
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Positions map directly to indicators; for example, swiping to position 1 darkens
                // view_2, lightens view_1 and view_3, and hides the button. Any position outside 0
                // to 2 matches no branch, so nothing changes.
                when (position) {
                    0 -> {
                        findViewById<View>(R.id.view_1).setBackgroundColor(ColorUtils.getColor(R.color.c_222222))
                        findViewById<View>(R.id.view_2).setBackgroundColor(ColorUtils.getColor(R.color.c_eeeeee))
                        findViewById<View>(R.id.view_3).setBackgroundColor(ColorUtils.getColor(R.color.c_eeeeee))

                        findViewById<AppCompatButton>(R.id.bt_start).visibility = View.GONE
                    }
                    1 -> {
                        findViewById<View>(R.id.view_1).setBackgroundColor(ColorUtils.getColor(R.color.c_eeeeee))
                        findViewById<View>(R.id.view_2).setBackgroundColor(ColorUtils.getColor(R.color.c_222222))
                        findViewById<View>(R.id.view_3).setBackgroundColor(ColorUtils.getColor(R.color.c_eeeeee))

                        findViewById<AppCompatButton>(R.id.bt_start).visibility = View.GONE
                    }
                    2 -> {
                        findViewById<View>(R.id.view_1).setBackgroundColor(ColorUtils.getColor(R.color.c_eeeeee))
                        findViewById<View>(R.id.view_2).setBackgroundColor(ColorUtils.getColor(R.color.c_eeeeee))
                        findViewById<View>(R.id.view_3).setBackgroundColor(ColorUtils.getColor(R.color.c_222222))

                        // Position 2 is the last page, and it is the only case that shows the
                        // start button.
                        findViewById<AppCompatButton>(R.id.bt_start).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun initListener() {
        // Repeated taps are ignored for one second
        val startButton = findViewById<AppCompatButton>(R.id.bt_start)
        // Passing this lets the listener finish the activity and use its mActivity for navigation.
        startButton.setOnClickListener(LaunchGuideClickListener(startButton, 1000L, this))
    }
}
