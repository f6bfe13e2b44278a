/*
 * ViewPager2 adapter, hosted by an activity, that serves pages from a fixed fragment list. The
 * page count is the list size, and each position returns the fragment at that index.
 */
package com.cn.caltenor.base.base

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragmentActivity: FragmentActivity, private val fragments: List<BaseFragment>) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): BaseFragment {
        return fragments[position]
    }
}
