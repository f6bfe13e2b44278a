/*
 * Builds a three-page message screen: a ViewPager2 holds a message list page, a friend page and a
 * group page, and three text tabs switch between them. init makes the top bar transparent, then
 * builds the pages and adapter before wiring the tab listeners, so the listeners always find an
 * adapter in place. select and notSelect set each tab's colour, size, selected flag and paired
 * view together. refreshFansCount updates a count badge on its own.
 */
package com.cn.caltenor.android.message

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_message_home.*

class MessageHomeFragment : BaseFragment() {

    companion object {
        fun newInstance(): MessageHomeFragment {
            return MessageHomeFragment()
        }
    }

    // Pages are created once and kept here; the adapter hands back these same instances, so list
    // order fixes the tab indices 0 to 2.
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun getContentViewId(): Int {
        return R.layout.fragment_message_home
    }

    override fun init() {
        topBar.setBackgroundAlpha(0)
        initViewPager()
        initListener()
    }

    // Each tab ignores further taps for one second after a click.
    private fun initListener() {
        tv_1.setOnClickListener {
            tv_1.isClickable = false
            // Tapping the already selected tab skips switching but still starts the lockout.
            if (!tv_1.isSelected) {
                // Passing false jumps to the page with no scroll animation.
                viewPager.setCurrentItem(0, false)
                select(tv_1, view_1)
                notSelect(tv_2, view_2)
                notSelect(tv_3, view_3)
                KeyboardUtils.hideSoftInput(mActivity)
            }
            tv_1.postDelayed({
                tv_1.isClickable = true
            }, 1000)
        }
        tv_2.setOnClickListener {
            tv_2.isClickable = false
            if (!tv_2.isSelected) {
                viewPager.setCurrentItem(1, false)
                select(tv_2, view_2)
                notSelect(tv_1, view_1)
                notSelect(tv_3, view_3)
                KeyboardUtils.hideSoftInput(mActivity)
            }
            tv_2.postDelayed({
                tv_2.isClickable = true
            }, 1000)
        }
        tv_3.setOnClickListener {
            tv_3.isClickable = false
            if (!tv_3.isSelected) {
                viewPager.setCurrentItem(2, false)
                select(tv_3, view_3)
                notSelect(tv_1, view_1)
                notSelect(tv_2, view_2)
                KeyboardUtils.hideSoftInput(mActivity)
            }
            tv_3.postDelayed({
                tv_3.isClickable = true
            }, 1000)
        }
    }

    private fun initViewPager() {
        fragments.add(MessageListFragment.newInstance())
        fragments.add(FriendHomeFragment.newInstance())
        fragments.add(GroupHomeFragment.newInstance())
        viewPager.apply {
            // With three pages the limit is 2, so all pages stay created around any current one.
            offscreenPageLimit = fragments.size - 1
            // Swiping is off, so only tab clicks change the page, which keeps the tab state and
            // the page in step.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@MessageHomeFragment) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
    }

    // The chosen tab gets 18sp dark text, and its paired view is shown.
    private fun select(textView: TextView, view: View) {
        textView.setTextColor(ColorUtils.getColor(R.color.c_222222))
        textView.textSize = 18f
        textView.isSelected = true
        view.visibility = View.VISIBLE
    }

    // A GONE view also gives up its layout space.
    private fun notSelect(textView: TextView, view: View) {
        textView.setTextColor(ColorUtils.getColor(R.color.c_999999))
        textView.textSize = 16f
        textView.isSelected = false
        view.visibility = View.GONE
    }

    // Counts above 0 show the badge, and above 99 it reads "99+": 150 shows "99+", while 0 hides
    // it. Any exception from the view updates is swallowed.
    fun refreshFansCount(count: Int) {
        try {
            tv_fans_num.visibility = if (count > 0) View.VISIBLE else View.GONE
            tv_fans_num.text = if (count > 99) "99+" else count.toString()
        } catch (e: Exception) {

        }
    }


}
