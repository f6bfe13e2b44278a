/*
 * Same as FragmentAdapter but hosted by a parent fragment, so its pages are managed by that
 * fragment's child fragment manager.
 */
package com.cn.caltenor.base.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter1(fragment: Fragment, private val fragments: List<BaseFragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): BaseFragment {
        return fragments[position]
    }
}
