package com.cn.caltenor.base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 固定页面列表的 ViewPager 适配器
 * Only the current page is resumed, so LazyFragment's first-resume loading waits until its page is
 * shown.
 */
class BasePagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the instance held in the list, so position must be below fragments.size.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
