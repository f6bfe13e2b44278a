/*
 * Shows three FriendListFragment pages, created with arguments 1, 2 and 3, in a pager that cannot
 * be swiped, so the tab views tv_friend, tv_like and tv_fans are the only way to switch pages.
 * Each tab click marks that tab selected, clears the other two, jumps to its page without
 * animation and hides the soft keyboard. refreshFansCount updates the fans badge and passes the
 * count on to the parent fragment.
 */
package com.cn.caltenor.android.message

import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.base.FragmentAdapter1
import kotlinx.android.synthetic.main.fragment_friend_home.*

class FriendHomeFragment() : BaseFragment() {
    companion object {
        fun newInstance(): FriendHomeFragment {
            return FriendHomeFragment()
        }
    }

    // Filled once by initViewPager, and the order of adds sets the page indexes 0, 1 and 2 that
    // the tab clicks use.
    private val fragments: MutableList<BaseFragment> = mutableListOf()

    override fun getContentViewId(): Int = R.layout.fragment_friend_home
    override fun init() {
        initListener()
        initViewPager()
    }

    private fun initListener() {
        tv_friend.isSelected = true
        tv_friend.setOnClickListener {
            // The tab is re-enabled 1000 ms later by postDelayed, so further taps on it within a
            // second are ignored.
            it.isClickable = false
            tv_friend.isSelected = true
            tv_like.isSelected = false
            tv_fans.isSelected = false
            viewPager.setCurrentItem(0, false)
            KeyboardUtils.hideSoftInput(mActivity)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        tv_like.setOnClickListener {
            it.isClickable = false
            tv_friend.isSelected = false
            tv_like.isSelected = true
            tv_fans.isSelected = false
            viewPager.setCurrentItem(1, false)
            KeyboardUtils.hideSoftInput(mActivity)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        tv_fans.setOnClickListener {
            it.isClickable = false
            tv_friend.isSelected = false
            tv_like.isSelected = false
            tv_fans.isSelected = true
            viewPager.setCurrentItem(2, false)
            KeyboardUtils.hideSoftInput(mActivity)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }

    private fun initViewPager() {
        fragments.also {
            it.add(
                FriendListFragment.newInstance(1)
            )
            it.add(
                FriendListFragment.newInstance(2)
            )
            it.add(
                FriendListFragment.newInstance(3)
            )
        }
        val adapter = FragmentAdapter1(this, fragments)


        // With three pages this is 2, which keeps both other pages alive off-screen.
        viewPager.offscreenPageLimit = fragments.size - 1
        viewPager.isUserInputEnabled = false
        viewPager.adapter = adapter

    }

    fun refreshFansCount(count: Int) {
        // Any exception is swallowed here, such as a failed cast when the parent is not
        // MessageHomeFragment.
        try {
            tv_fans_num.isVisible = count > 0
            // For example, 150 shows "99+" and 5 shows "5"; a count of 0 or less hides the badge.
            tv_fans_num.text = if (count > 99) "99+" else "$count"
            (parentFragment as MessageHomeFragment).refreshFansCount(count)
        } catch (_: Exception) {
        }
    }
}
