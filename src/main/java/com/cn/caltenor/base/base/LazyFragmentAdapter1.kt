/*
 * ViewPager2 adapter whose fragment list can change at runtime; each edit sends the matching
 * notify call, and item ids come from the fragment's hash code so pages keep their identity across
 * inserts and removals.
 */
package com.cn.caltenor.base.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 通用的页面数据列表适配器
 */
class LazyFragmentAdapter1(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val dataList: MutableList<LazyFragment> = mutableListOf()

    fun addData(index: Int,newData: LazyFragment) {
        dataList.add(index, newData)
        notifyItemInserted(index)
    }

    fun removeAtData(index: Int) {
        dataList.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Replaces the whole list, but an empty list is ignored and leaves the current pages in place.
     */
    fun addFirstData(newData: List<LazyFragment>) {
        if (newData.isNotEmpty()) {
            dataList.clear()
            dataList.addAll(newData)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getData(): List<LazyFragment> {
        return dataList
    }

    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): LazyFragment {
        return dataList[position]
    }

    /**
     * Ids follow the fragment instance, not its position: after an insert at 0, the page that was
     * at 0 keeps its id at position 1.
     */
    override fun getItemId(position: Int): Long {
        return dataList[position].hashCode().toLong()
    }

    // 必须与 getItemId 使用相同的 id 规则
    override fun containsItem(itemId: Long): Boolean {
        return dataList.any { it.hashCode().toLong() == itemId }
    }
}
