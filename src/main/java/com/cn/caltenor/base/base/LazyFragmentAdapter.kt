/*
 * ViewPager2 adapter over a fixed list of already created fragments; each position returns that
 * same instance, and the page count is the list size.
 */
package com.cn.caltenor.base.base

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 固定页面列表的 ViewPager2 适配器
 */
class LazyFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<LazyFragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): LazyFragment {
        return fragments[position]
    }
}
